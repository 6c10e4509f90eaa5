/*
 * Creates a ResteasyInjectorFactoryRecorder at startup and stores what its setup() returns under
 * proxykey113 in the startup context, so later startup tasks can look it up by that key.
 */
package io.quarkus.deployment.steps;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder recorder = new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder();
        startupContext.putValue("proxykey113", recorder.setup());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
