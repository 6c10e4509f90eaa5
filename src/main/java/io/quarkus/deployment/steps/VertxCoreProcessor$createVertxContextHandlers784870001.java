/*
 * Runs in doStart; the recorder is built with no configuration. Steps later in that list, such as
 * the thread factory and executor setup, can read the handler, but the steps before it cannot.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the Vert.x context handler under "proxykey25", which the executor setup reads.
 */
public class VertxCoreProcessor$createVertxContextHandlers784870001 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        startupContext.putValue("proxykey25", recorder.executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
