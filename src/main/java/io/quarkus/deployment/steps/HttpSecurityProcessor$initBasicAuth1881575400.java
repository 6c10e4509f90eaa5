/*
 * Runs in ApplicationImpl.doStart, before SyntheticBeansProcessor$initRuntime in that list. The
 * recorder gets the runtime HTTP configuration wrapped in a RuntimeValue plus the build time HTTP
 * configuration, both taken from the generated Config class.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the Basic authentication mechanism supplier under "proxykey27" for the runtime synthetic beans.
 */
public class HttpSecurityProcessor$initBasicAuth1881575400 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // The raw cast on the next line lets this wildcard RuntimeValue fit the recorder's
        // constructor parameter.
        io.quarkus.runtime.RuntimeValue<?> runtimeValue = new io.quarkus.runtime.RuntimeValue<>(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        final io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder((io.quarkus.runtime.RuntimeValue)runtimeValue, buildTimeConfig);
        // The build time configuration is passed again here, and whatever setupBasicAuth returns
        // is stored unchanged.
        startupContext.putValue("proxykey27", recorder.setupBasicAuth(buildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
