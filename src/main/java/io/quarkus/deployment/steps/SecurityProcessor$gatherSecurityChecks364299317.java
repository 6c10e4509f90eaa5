/*
 * Builds the table of security checks for four interceptor classes at startup. It first creates
 * eight checks, two each from rolesAllowed, permitAll, authenticated and denyAll, and stores each
 * under its own key, followed by a builder under proxykey95. Eight addMethod calls then tie each
 * check to either the constructor "<init>" or intercept(InvocationContext) of
 * RolesAllowedInterceptor, PermitAllInterceptor, AuthenticatedInterceptor and DenyAllInterceptor,
 * reading the builder and the check back by key. create runs last on the builder.
 */
package io.quarkus.deployment.steps;

public class SecurityProcessor$gatherSecurityChecks364299317 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0( startupContext,  $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] deploymentContext) {
        final io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // Each rolesAllowed call gets its own one-element array holding the current value of
        // roles, and the variable is set again before the second call.
        String roles = "";
        startupContext.putValue("proxykey86", recorder.rolesAllowed(new String[]{roles}));
        roles = "";
        startupContext.putValue("proxykey87", recorder.rolesAllowed(new String[]{roles}));
        startupContext.putValue("proxykey88", recorder.permitAll());
        startupContext.putValue("proxykey89", recorder.permitAll());
        startupContext.putValue("proxykey90", recorder.authenticated());
        startupContext.putValue("proxykey91", recorder.authenticated());
        startupContext.putValue("proxykey92", recorder.denyAll());
        startupContext.putValue("proxykey93", recorder.denyAll());

        // The builder is stored before any addMethod call, and every call below reads this same
        // instance back under proxykey95.
        startupContext.putValue("proxykey95", recorder.newBuilder());
        // paramTypes holds the parameter type names: an empty array for a constructor and one
        // InvocationContext name for intercept. Together with the class and method names, it picks
        // the method each check is attached to.
        String[] paramTypes = new String[]{};
        Object builder = startupContext.getValue("proxykey95");
        // The builder and the check are fetched by key instead of kept in locals, so these keys
        // must match the putValue keys above. The pattern is that 86, 88, 90 and 92 go with
        // "<init>", and 87, 89, 91 and 93 go with intercept.
        Object check = startupContext.getValue("proxykey86");
        // The builder is cast to RuntimeValue and the check to SecurityCheck. A value of another
        // type stored under either key fails here with ClassCastException.
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue) builder), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", paramTypes, ((io.quarkus.security.spi.runtime.SecurityCheck) check));
        paramTypes = new String[]{ "javax.interceptor.InvocationContext", };
        builder = startupContext.getValue("proxykey95");
        check = startupContext.getValue("proxykey87");
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue) builder), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", paramTypes, ((io.quarkus.security.spi.runtime.SecurityCheck) check));
        paramTypes = new String[]{ };
        builder = startupContext.getValue("proxykey95");
        check = startupContext.getValue("proxykey88");
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue) builder), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", paramTypes, ((io.quarkus.security.spi.runtime.SecurityCheck) check));
        paramTypes = new String[]{ "javax.interceptor.InvocationContext", };
        builder = startupContext.getValue("proxykey95");
        check = startupContext.getValue("proxykey89");
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue) builder), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", paramTypes, ((io.quarkus.security.spi.runtime.SecurityCheck) check));
        paramTypes = new String[]{ };
        builder = startupContext.getValue("proxykey95");
        check = startupContext.getValue("proxykey90");
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue) builder), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", paramTypes, ((io.quarkus.security.spi.runtime.SecurityCheck) check));
        paramTypes = new String[]{ "javax.interceptor.InvocationContext", };
        builder = startupContext.getValue("proxykey95");
        check = startupContext.getValue("proxykey91");
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue) builder), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", paramTypes, ((io.quarkus.security.spi.runtime.SecurityCheck) check));
        paramTypes = new String[]{ };
        builder = startupContext.getValue("proxykey95");
        check = startupContext.getValue("proxykey92");
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue) builder), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", paramTypes, ((io.quarkus.security.spi.runtime.SecurityCheck) check));
        paramTypes = new String[]{ "javax.interceptor.InvocationContext", };
        builder = startupContext.getValue("proxykey95");
        check = startupContext.getValue("proxykey93");
        recorder.addMethod(((io.quarkus.runtime.RuntimeValue) builder), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", paramTypes, ((io.quarkus.security.spi.runtime.SecurityCheck) check));
        // create comes after all eight addMethod calls, so the builder it receives already holds
        // every method entry.
        recorder.create(((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey95")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
