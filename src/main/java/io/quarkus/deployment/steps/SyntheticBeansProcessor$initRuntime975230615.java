/*
 * Hands values created earlier at startup to the bean container as suppliers for synthetic beans.
 * deploy_0 first wraps the RuntimeValues under proxykey59 and proxykey61 into suppliers, storing
 * them as proxykey100 and proxykey101. It then builds a map from bean identifier strings to values
 * read from the StartupContext and passes the map to initRuntimeSupplierBeans. Every task that
 * stores one of the keys read here must run before this one, including the thread-pool, Vert.x
 * core, context-propagation and OpenAPI tasks.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime975230615
        implements
            io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] parameters) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // These two wraps must come before the map is filled, because proxykey100 and proxykey101
        // are read back below for the two Router entries.
        context.putValue("proxykey100", recorder
                .createSupplier(
                        (io.quarkus.runtime.RuntimeValue) context
                                .getValue("proxykey59")));
        context.putValue("proxykey101", recorder
                .createSupplier(
                        (io.quarkus.runtime.RuntimeValue) context
                                .getValue("proxykey61")));
        // A HashMap keeps one value per key, so a repeated identifier would keep only its last
        // value; each identifier below occurs once.
        java.util.HashMap suppliers = new java.util.HashMap();
        suppliers.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey54"));
        suppliers.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey52"));
        suppliers.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey101"));
        suppliers.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey69"));
        suppliers.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey50"));
        suppliers.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey100"));
        suppliers.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey27"));
        // This entry is not a recorder result but the raw command-line arguments, which
        // StartupContext holds under its own key.
        suppliers.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        suppliers.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey53"));
        suppliers.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey65"));
        suppliers.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey63"));
        // The map is passed only after all eleven entries are in place.
        recorder.initRuntimeSupplierBeans(suppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
