/*
 * Creates the application's main executor at startup. deploy_0 builds an ExecutorRecorder over the
 * ThreadPoolConfig and gathers the shutdown context, the NORMAL launch mode, the thread factory
 * under proxykey32 and the context handler under proxykey25. It stores the result of setupRunTime
 * under proxykey46. The thread-factory task must run first, and the Vert.x core and
 * context-propagation tasks read proxykey46 afterwards.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor2117483448
        implements
            io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] parameters) {
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(
                threadPoolConfig);
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        // LaunchMode.valueOf throws IllegalArgumentException for a name that matches no constant;
        // here the name is the fixed NORMAL.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode
                .valueOf("NORMAL");
        java.util.concurrent.ThreadFactory threadFactory = (java.util.concurrent.ThreadFactory) context
                .getValue("proxykey32");
        org.jboss.threads.ContextHandler contextHandler = (org.jboss.threads.ContextHandler) context
                .getValue("proxykey25");
        // setupRunTime receives the shutdown context along with the thread factory and context
        // handler.
        context.putValue("proxykey46", recorder.setupRunTime(
                shutdownContext,
                launchMode,
                threadFactory,
                contextHandler));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
