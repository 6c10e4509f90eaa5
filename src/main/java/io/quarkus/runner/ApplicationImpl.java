/*
 * Keeps one StartupContext for the whole process. The static initializer fills it by running the
 * static-init steps, doStart stores the arguments and runs the runtime steps against it, and
 * doStop closes it. Steps read values that earlier steps put on the context, so each list runs
 * strictly in order and a step must not move ahead of those it reads from.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * The application: runs the static-init startup steps once when the class loads, the runtime steps
 * on start, and closes the startup context (its shutdown tasks) on stop.
 */
public class ApplicationImpl extends Application {
    static final StartupContext STARTUP_CONTEXT;

    static {
        // Set before anything logs, because java.util.logging reads this property once, when its
        // log manager is first created.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Timing.staticInitStarted(false);
        STARTUP_CONTEXT = new StartupContext();
        // Each step runs once, in this order, when the class first loads. A step that throws here
        // fails class initialization with ExceptionInInitializerError.
        run(new HibernateValidatorProcessor$registerAdditionalBeans1546186032(),
                new SmallRyeHealthProcessor$build1059522731(),
                new SmallRyeContextPropagationProcessor$buildStatic850855720(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                new HibernateValidatorProcessor$build539888978(),
                new SecurityProcessor$gatherSecurityChecks364299317(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$generateResources686947423(),
                new ResteasyCommonProcessor$setupResteasyInjection131820800(),
                new ResteasyStandaloneBuildStep$staticInit345281060());
    }

    public ApplicationImpl() {
        super(false);
    }

    /**
     * Stops at the first step that throws; the steps after it do not run.
     */
    private static void run(StartupTask... steps) {
        for (StartupTask step : steps) {
            step.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStart(String[] args) {
        // The arguments are stored before any runtime step runs, so every step can see them.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // The socket opens last, after the router, beans and lifecycle events are ready.
        run(new LoggingResourceProcessor$setupLoggingRuntimeInit1298511324(),
                new VertxHttpProcessor$cors1355075351(),
                new HttpSecurityProcessor$initBasicAuth1881575400(),
                new VertxCoreProcessor$createVertxContextHandlers784870001(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new VertxCoreProcessor$build1776260624(),
                new OidcBuildStep$addDefaultCacheBean1770137752(),
                new OidcBuildStep$setup635434700(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new SmallRyeOpenApiProcessor$handler839556836(),
                new VertxProcessor$build609260703(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new ResteasyStandaloneBuildStep$boot1866225954(),
                new StaticResourcesProcessor$runtimeInit1493424519(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new LifecycleEventsBuildStep$startupEvent1144526294(),
                new ShutdownListenerBuildStep$setupShutdown1209845420(),
                new VertxHttpProcessor$openSocket1866188241());
        // Printed only after every runtime step has returned; the name comes from getName.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.7.6.Final",
                "cdi, hibernate-validator, oidc, resteasy, resteasy-jackson, resteasy-mutiny, security, "
                        + "smallrye-context-propagation, smallrye-health, smallrye-openapi, vertx",
                "prod", false, false);
    }

    @Override
    protected void doStop() {
        // Closing the shared context is all the stop work done here; anything the steps registered
        // on it, such as the shutdown event, runs from it.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "explainability-service";
    }
}
