/*
 * Publishes the IO-thread detector at startup. deploy_0 stores the result of detector() from a new
 * VertxCoreRecorder in the StartupContext under proxykey24, where later tasks can read it.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$ioThreadDetector1463825589
        implements
            io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set on the context before deploy_0 does its work.
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] parameters) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey24", recorder.detector());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
