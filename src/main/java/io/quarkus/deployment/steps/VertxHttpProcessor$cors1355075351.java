/*
 * Runs second in doStart. The recorder reads the CORS settings from the runtime HTTP configuration
 * it gets in its constructor. corsHandler takes no arguments, and its result, null included, is
 * stored unchanged, so readers of "proxykey34" have to handle null.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the CORS handler under "proxykey34" for the router filters; null when CORS is off.
 */
public class VertxHttpProcessor$cors1355075351 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        io.quarkus.vertx.http.runtime.cors.CORSRecorder recorder = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        startupContext.putValue("proxykey34", recorder.corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
