/*
 * Runs in doStart just before OidcBuildStep$setup. Both steps read the supplier under
 * "proxykey52", so whichever step stores that key has to run earlier in that list. The cache
 * supplier is built from the OIDC runtime configuration.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the token introspection and user info cache supplier under "proxykey63" for the runtime synthetic beans.
 */
public class OidcBuildStep$addDefaultCacheBean1770137752 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        io.quarkus.oidc.runtime.OidcRecorder recorder = new io.quarkus.oidc.runtime.OidcRecorder();
        startupContext.putValue("proxykey63", recorder.setupTokenCache(io.quarkus.runtime.generated.Config.OidcConfig, (java.util.function.Supplier)startupContext.getValue("proxykey52")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
