/*
 * Runs second in ApplicationImpl's static initialization. The recorder gets the ResponseProvider
 * class, not an instance, and nothing is stored on the startup context.
 */
package io.quarkus.deployment.steps;

/**
 * Registers the health check response provider before any health check builds a response.
 */
public class SmallRyeHealthProcessor$build1059522731 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeHealthProcessor.build");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder recorder = new io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder();
        recorder.registerHealthCheckResponseProvider(io.smallrye.health.ResponseProvider.class);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
