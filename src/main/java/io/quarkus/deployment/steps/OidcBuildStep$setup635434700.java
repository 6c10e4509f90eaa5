package io.quarkus.deployment.steps;

/**
 * Builds the OIDC tenants from the configuration and stores their supplier under "proxykey65" for the runtime synthetic beans.
 */
public class OidcBuildStep$setup635434700 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        io.quarkus.oidc.runtime.OidcRecorder recorder = new io.quarkus.oidc.runtime.OidcRecorder();
        // This uses the same "proxykey52" supplier as the cache step, so both depend on the
        // earlier step that stores it, plus the TLS configuration.
        startupContext.putValue("proxykey65", recorder.setup(io.quarkus.runtime.generated.Config.OidcConfig, (java.util.function.Supplier)startupContext.getValue("proxykey52"), io.quarkus.runtime.generated.Config.TlsConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
