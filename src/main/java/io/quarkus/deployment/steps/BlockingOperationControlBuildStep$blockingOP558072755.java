/*
 * Runs once during ApplicationImpl's static initialization. deploy records the step name on the
 * context, then deploy_0 runs with an empty deployment array. The value read under "proxykey24"
 * has to be stored by an earlier step, so this step must stay after the step that stores that key.
 */
package io.quarkus.deployment.steps;

/**
 * Tells the blocking operation control which threads are IO threads, from the detector stored under "proxykey24".
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        io.quarkus.runtime.BlockingOperationRecorder recorder = new io.quarkus.runtime.BlockingOperationRecorder();
        java.util.ArrayList detectors = new java.util.ArrayList(1);
        detectors.add(startupContext.getValue("proxykey24"));
        recorder.control((java.util.List)detectors);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
