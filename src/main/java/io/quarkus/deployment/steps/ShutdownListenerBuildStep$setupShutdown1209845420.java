/*
 * Sets the shutdown listeners at startup. A ShutdownRecorder built with the ShutdownConfig gets a
 * two-element list: a new ShutdownReadinessListener first, then the object an earlier task stored
 * under proxykey120. That earlier task has to run before this one, because the value is read from
 * the startup context and added to the list without any check.
 */
package io.quarkus.deployment.steps;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        io.quarkus.runtime.shutdown.ShutdownConfig config = io.quarkus.runtime.generated.Config.ShutdownConfig;
        final io.quarkus.runtime.shutdown.ShutdownRecorder recorder = new io.quarkus.runtime.shutdown.ShutdownRecorder((io.quarkus.runtime.shutdown.ShutdownConfig)config);
        java.util.ArrayList arrayList = new java.util.ArrayList(2);
        java.util.List listeners = (java.util.List)arrayList;
        listeners.add(new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener());
        Object contextListener = startupContext.getValue("proxykey120");
        listeners.add(contextListener);
        recorder.setListeners((java.util.List)listeners);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
