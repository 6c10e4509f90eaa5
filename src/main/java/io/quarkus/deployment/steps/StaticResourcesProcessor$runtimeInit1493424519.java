/*
 * Registers a fixed set of static resource paths with the HTTP layer at startup. deploy_0 fills a
 * HashSet with 32 distinct path strings under /openapi-ui/, /health-ui/ and /template/. It hands
 * the set to StaticResourcesRecorder.start and stores the result in the StartupContext under
 * proxykey110.
 */
package io.quarkus.deployment.steps;

public class StaticResourcesProcessor$runtimeInit1493424519
        implements
            io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] parameters) {
        io.quarkus.vertx.http.runtime.StaticResourcesRecorder recorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        // A HashSet keeps no order, so the order of the adds below does not matter and the
        // recorder sees only membership. A repeated path would collapse into one entry, but s
        // through s30 are all distinct, giving 32 members.
        java.util.HashSet set = new java.util.HashSet();
        java.lang.String s = (java.lang.String) "/openapi-ui/swagger-ui-bundle.js";
        set.add(s);
        java.lang.String s0 = (java.lang.String) "/openapi-ui/theme-monokai.css";
        set.add(s0);
        java.lang.String s1 = (java.lang.String) "/openapi-ui/swagger-ui-bundle.js.map";
        set.add(s1);
        java.lang.String s2 = (java.lang.String) "/openapi-ui/logo.png";
        set.add(s2);
        java.lang.String s3 = (java.lang.String) "/openapi-ui/style.css";
        set.add(s3);
        java.lang.String s4 = (java.lang.String) "/openapi-ui/theme-muted.css";
        set.add(s4);
        java.lang.String s5 = (java.lang.String) "/openapi-ui/theme-material.css";
        set.add(s5);
        java.lang.String s6 = (java.lang.String) "/openapi-ui/swagger-ui-standalone-preset.js";
        set.add(s6);
        java.lang.String s7 = (java.lang.String) "/template/index.html";
        set.add(s7);
        java.lang.String s8 = (java.lang.String) "/health-ui/favicon.ico";
        set.add(s8);
        java.lang.String s9 = (java.lang.String) "/openapi-ui/swagger-ui.css";
        set.add(s9);
        java.lang.String s10 = (java.lang.String) "/openapi-ui/index.html";
        set.add(s10);
        // Directory paths such as /health-ui/ end in a slash and are added separately from their
        // index.html. Both the bare directory and the explicit file are therefore members.
        java.lang.String s11 = (java.lang.String) "/health-ui/";
        set.add(s11);
        java.lang.String s12 = (java.lang.String) "/health-ui/index.html";
        set.add(s12);
        java.lang.String s13 = (java.lang.String) "/health-ui/settings.png";
        set.add(s13);
        java.lang.String s14 = (java.lang.String) "/health-ui/logo.png";
        set.add(s14);
        java.lang.String s15 = (java.lang.String) "/openapi-ui/theme-feeling-blue.css";
        set.add(s15);
        java.lang.String s16 = (java.lang.String) "/openapi-ui/swagger-ui.css.map";
        set.add(s16);
        java.lang.String s17 = (java.lang.String) "/health-ui/healthui.js";
        set.add(s17);
        java.lang.String s18 = (java.lang.String) "/health-ui/bootstrap.min.css";
        set.add(s18);
        java.lang.String s19 = (java.lang.String) "/openapi-ui/";
        set.add(s19);
        java.lang.String s20 = (java.lang.String) "/openapi-ui/theme-newspaper.css";
        set.add(s20);
        java.lang.String s21 = (java.lang.String) "/health-ui/jquery.min.js";
        set.add(s21);
        java.lang.String s22 = (java.lang.String) "/openapi-ui/theme-outline.css";
        set.add(s22);
        java.lang.String s23 = (java.lang.String) "/openapi-ui/oauth2-redirect.html";
        set.add(s23);
        java.lang.String s24 = (java.lang.String) "/openapi-ui/favicon.ico";
        set.add(s24);
        java.lang.String s25 = (java.lang.String) "/health-ui/style.css";
        set.add(s25);
        java.lang.String s26 = (java.lang.String) "/openapi-ui/swagger-ui-standalone-preset.js.map";
        set.add(s26);
        java.lang.String s27 = (java.lang.String) "/health-ui/refresh.png";
        set.add(s27);
        java.lang.String s28 = (java.lang.String) "/health-ui/bootstrap.min.js";
        set.add(s28);
        // The /template/ directory and /template/index.html lie outside the two UI trees but go
        // into the same set.
        java.lang.String s29 = (java.lang.String) "/template/";
        set.add(s29);
        java.lang.String s30 = (java.lang.String) "/openapi-ui/theme-flattop.css";
        set.add(s30);
        // set0 is the same object as set, held as the Set interface type that start takes.
        java.util.Set set0 = set;
        context.putValue("proxykey110", recorder.start(
                (java.util.Set) set0));
    }

    /**
     * Returns a new zero-length array, which deploy passes to deploy_0 as its parameters argument.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
