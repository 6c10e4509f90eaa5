/*
 * Builds the HTTP security handlers at startup and puts three results in the startup context: the
 * authentication mechanism handler under proxykey36, the permission check handler under
 * proxykey40, and the initPermissions result under proxykey42. The recorder is built with an empty
 * RuntimeValue and the build-time HTTP config. initPermissions gets the same config plus a map
 * from policy name to a SupplierImpl holding a new policy instance, with entries for
 * authenticated, deny and permit.
 */
package io.quarkus.deployment.steps;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.runtime.RuntimeValue<?> runtimeValue = new io.quarkus.runtime.RuntimeValue<>();
        final io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder((io.quarkus.runtime.RuntimeValue)runtimeValue, buildTimeConfig);
        startupContext.putValue("proxykey36", recorder.authenticationMechanismHandler(true));
        startupContext.putValue("proxykey40", recorder.permissionCheckHandler());
        // The map is keyed by policy name, so a repeated name would replace the earlier supplier;
        // here each of the three names is put once.
        java.util.HashMap policies = new java.util.HashMap();
        // The one supplier variable is reused for all three policies, so each SupplierImpl is
        // filled by setValue and put in the map before the variable is pointed at the next new
        // one.
        Object supplier = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy authenticatedPolicy = new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy();
        ((io.quarkus.vertx.http.runtime.security.SupplierImpl)supplier).setValue(authenticatedPolicy);
        policies.put("authenticated", supplier);

        supplier = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        io.quarkus.vertx.http.runtime.security.DenySecurityPolicy denyPolicy = new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy();
        ((io.quarkus.vertx.http.runtime.security.SupplierImpl)supplier).setValue(denyPolicy);
        policies.put("deny", supplier);

        supplier = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy permitPolicy = new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy();
        ((io.quarkus.vertx.http.runtime.security.SupplierImpl)supplier).setValue(permitPolicy);
        policies.put("permit", supplier);

        // initPermissions is called only after all three policies are in the map.
        startupContext.putValue("proxykey42", recorder.initPermissions(buildTimeConfig, (java.util.Map)policies));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
