package io.quarkus.deployment.steps;

/**
 * Startup step that registers runtime supplier beans, each keyed by an identifier string and
 * resolved from values earlier steps put into the context.
 */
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
        // "proxykey100" and "proxykey101" are filled here and then read again below for the two
        // Router beans, so these puts must come before the map is built.
        context.putValue("proxykey100", recorder
                .createSupplier(
                        (io.quarkus.runtime.RuntimeValue) context
                                .getValue("proxykey59")));
        context.putValue("proxykey101", recorder
                .createSupplier(
                        (io.quarkus.runtime.RuntimeValue) context
                                .getValue("proxykey61")));
        // A missing key yields whatever getValue returns for it, so every step producing these
        // proxy keys has to run before this one.
        java.util.HashMap hashMap = new java.util.HashMap();
        java.lang.String s = (java.lang.String) "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d";
        java.lang.Object o = (java.lang.Object) context
                .getValue("proxykey54");
        hashMap.put(s, o);
        java.lang.String s0 = (java.lang.String) "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c";
        java.lang.Object o0 = (java.lang.Object) context
                .getValue("proxykey52");
        hashMap.put(s0, o0);
        java.lang.String s1 = (java.lang.String) "io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c";
        java.lang.Object o1 = (java.lang.Object) context
                .getValue("proxykey101");
        hashMap.put(s1, o1);
        java.lang.String s2 = (java.lang.String) "org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c";
        java.lang.Object o2 = (java.lang.Object) context
                .getValue("proxykey69");
        hashMap.put(s2, o2);
        java.lang.String s3 = (java.lang.String) "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c";
        java.lang.Object o3 = (java.lang.Object) context
                .getValue("proxykey50");
        hashMap.put(s3, o3);
        java.lang.String s4 = (java.lang.String) "io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c";
        java.lang.Object o4 = (java.lang.Object) context
                .getValue("proxykey100");
        hashMap.put(s4, o4);
        java.lang.String s5 = (java.lang.String) "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c";
        java.lang.Object o5 = (java.lang.Object) context
                .getValue("proxykey27");
        hashMap.put(s5, o5);
        // This entry is fed from the raw command-line arguments rather than a proxy key.
        java.lang.String s6 = (java.lang.String) "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707";
        java.lang.Object o6 = (java.lang.Object) context
                .getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        hashMap.put(s6, o6);
        java.lang.String s7 = (java.lang.String) "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0";
        java.lang.Object o7 = (java.lang.Object) context
                .getValue("proxykey53");
        hashMap.put(s7, o7);
        java.lang.String s8 = (java.lang.String) "io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c";
        java.lang.Object o8 = (java.lang.Object) context
                .getValue("proxykey65");
        hashMap.put(s8, o8);
        java.lang.String s9 = (java.lang.String) "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c";
        java.lang.Object o9 = (java.lang.Object) context
                .getValue("proxykey63");
        hashMap.put(s9, o9);
        java.util.HashMap hashMap0 = hashMap;
        // The whole map is passed in one call after all entries are in it.
        recorder.initRuntimeSupplierBeans(hashMap0);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
