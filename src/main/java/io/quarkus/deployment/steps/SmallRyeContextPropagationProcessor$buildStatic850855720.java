/*
 * Runs in ApplicationImpl's static initialization, so SmallRyeContextPropagationProcessor$build in
 * doStart runs after it. Two context providers, ArC's and RESTEasy's, and one context manager
 * extension, Mutiny's, are created here and passed to the recorder as raw lists, cast to List at
 * the call. Each list is sized for exactly the elements added.
 */
package io.quarkus.deployment.steps;

/**
 * Static-init half of context propagation: the context manager builder with the discovered providers and extensions, which the runtime build step finishes.
 */
public class SmallRyeContextPropagationProcessor$buildStatic850855720 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        java.util.ArrayList providers = new java.util.ArrayList(2);
        providers.add(new io.quarkus.arc.runtime.context.ArcContextProvider());
        providers.add(new io.quarkus.resteasy.common.runtime.ResteasyContextProvider());
        java.util.ArrayList extensions = new java.util.ArrayList(1);
        extensions.add(new io.smallrye.mutiny.context.MutinyContextManagerExtension());
        recorder.configureStaticInit((java.util.List)providers, (java.util.List)extensions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
