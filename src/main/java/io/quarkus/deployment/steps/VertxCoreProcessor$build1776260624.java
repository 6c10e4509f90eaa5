/*
 * Configures the Vert.x core at startup and publishes what it produces. deploy_0 passes the
 * VertxConfiguration, the NORMAL launch mode, the shutdown context, an empty list and the executor
 * from proxykey46 to configureVertx, storing the result under proxykey52. It then stores the main
 * and boss suppliers under proxykey53 and proxykey54. The synthetic-bean task maps proxykey52 to
 * the Vertx bean and proxykey53 and proxykey54 to two EventLoopGroup beans.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build1776260624
        implements
            io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] parameters) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // Nothing is added to this list; it is passed empty to configureVertx.
        java.util.ArrayList list = new java.util.ArrayList();
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode
                .valueOf("NORMAL");
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        java.util.concurrent.ExecutorService executorService = (java.util.concurrent.ExecutorService) context
                .getValue("proxykey46");
        context.putValue("proxykey52", recorder
                .configureVertx(
                        vertxConfiguration,
                        launchMode,
                        shutdownContext,
                        (java.util.List) list,
                        executorService));
        // Both suppliers come from the same recorder instance that ran configureVertx just above.
        context.putValue("proxykey53", recorder.mainSupplier());
        context.putValue("proxykey54", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
