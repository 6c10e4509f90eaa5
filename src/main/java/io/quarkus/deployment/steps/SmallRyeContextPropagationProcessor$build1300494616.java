/*
 * Sets up context propagation at startup. deploy_0 reads the executor stored under proxykey46 and
 * the shutdown context from the shared StartupContext, and configures the recorder with both. It
 * then stores the managed executor under proxykey50. The thread-pool task that stores proxykey46
 * must run before this one.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$build1300494616
        implements
            io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] parameters) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        java.util.concurrent.ExecutorService executorService = (java.util.concurrent.ExecutorService) context
                .getValue("proxykey46");
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(executorService, shutdownContext);
        // proxykey50 is read later by the synthetic-bean task and mapped to the
        // SmallRyeManagedExecutor bean, so this value must be stored before that task runs.
        context.putValue("proxykey50", recorder.initializeManagedExecutor(
                (java.util.concurrent.ExecutorService) context
                        .getValue("proxykey46")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
