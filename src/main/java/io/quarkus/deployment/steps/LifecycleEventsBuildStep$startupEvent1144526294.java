/*
 * Runs in ApplicationImpl.doStart after the router is finalized and before the socket opens. The
 * shutdown context is looked up by the ShutdownContext class name, the launch mode is NORMAL by
 * its enum name, and the last flag is false.
 */
package io.quarkus.deployment.steps;

/**
 * Fires the startup event to the beans and registers the shutdown event for when the application stops.
 */
public class LifecycleEventsBuildStep$startupEvent1144526294 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        recorder.handleLifecycleEvents((io.quarkus.runtime.ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
