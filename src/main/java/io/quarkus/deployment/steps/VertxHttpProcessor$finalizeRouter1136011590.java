/*
 * Finishes HTTP routing after the main and framework routers exist. It creates a graceful shutdown
 * handler, mounts the framework router on the main router with the prefix "/q/", and then gives
 * the recorder everything it needs to finalize the main router. It depends on values other tasks
 * put in the startup context: the main and Mutiny routers under "proxykey59" and "proxykey61", and
 * the framework router under "proxykey118". So the preinitializeRouter and initializeRouter tasks
 * must run first. Like the other HTTP tasks it builds its own recorder, so these tasks share
 * values only through the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task replaying the recorded VertxHttpProcessor.finalizeRouter step.
 */
public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        {
            Object[] constructorArray = $quarkus$createArray();
            deploy_0(context, constructorArray);
        }
    }

    public void deploy_0(StartupContext context, Object[] constructorArray) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig;
        buildTimeConfig = Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfig;
        httpConfig = Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue configRuntimeValue;
        configRuntimeValue = new RuntimeValue(httpConfig);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder;
        recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, configRuntimeValue);
        Object shutdownHandler;
        shutdownHandler = recorder.createGracefulShutdownHandler();
        // The handler is published before finalizeRouter is called because the same key is read
        // back below as the graceful shutdown filter argument.
        context.putValue("proxykey120", shutdownHandler);
        Object mainRouter;
        mainRouter = context.getValue("proxykey59");
        Object frameworkRouter;
        frameworkRouter = context.getValue("proxykey118");
        String frameworkPath;
        frameworkPath = "/q/";
        // The main router, the framework router from initializeRouter and the prefix "/q/" are all
        // passed to the recorder in a single call.
        recorder.mountFrameworkRouter((io.quarkus.runtime.RuntimeValue) mainRouter, (io.quarkus.runtime.RuntimeValue) frameworkRouter, frameworkPath);
        java.util.ArrayList filters;
        // A capacity of 3 matches the three filters added in the block below.
        filters = new java.util.ArrayList(3);
        {
            // Each filter wraps a handler taken from the context and gets a fixed priority. They
            // are added in descending order, 300, 200, then 100.
            io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter;
            filter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
            Object filterHandler;
            filterHandler = context.getValue("proxykey34");
            filter.setHandler((io.vertx.core.Handler) filterHandler);
            int priority;
            priority = 300;
            filter.setPriority(priority);
            filters.add((java.lang.Object) filter);
            // The local is set to a new SimpleFilter for each entry, so the list holds three
            // distinct filter objects, not one object added three times.
            filter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
            filterHandler = context.getValue("proxykey36");
            filter.setHandler((io.vertx.core.Handler) filterHandler);
            priority = 200;
            filter.setPriority(priority);
            filters.add((java.lang.Object) filter);
            filter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
            filterHandler = context.getValue("proxykey40");
            filter.setHandler((io.vertx.core.Handler) filterHandler);
            priority = 100;
            filter.setPriority(priority);
            filters.add((java.lang.Object) filter);
        }
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig;
        liveReloadConfig = Config.LiveReloadConfig_2;
        java.util.Optional emptyOptional;
        emptyOptional = java.util.Optional.empty();
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig;
        shutdownConfig = Config.ShutdownConfig;
        Object beanContainer;
        beanContainer = context.getValue("proxykey106");
        Object defaultRouteHandler;
        defaultRouteHandler = context.getValue("proxykey110");
        Object supplier;
        supplier = context.getValue("proxykey52");
        Object router;
        // This reads "proxykey59" a second time; it is the same key passed to mountFrameworkRouter
        // above as the main router.
        router = context.getValue("proxykey59");
        Object mutinyRouter;
        mutinyRouter = context.getValue("proxykey61");
        io.quarkus.runtime.LaunchMode launchMode;
        // Launch mode is set to NORMAL by enum name; valueOf throws IllegalArgumentException if
        // the name matches no constant.
        launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        boolean requireBodyHandler;
        requireBodyHandler = false;
        Object gracefulShutdownFilter;
        gracefulShutdownFilter = context.getValue("proxykey120");
        Object executor;
        executor = context.getValue("proxykey46");
        // Besides the context values, the call receives "/" as a path, an empty Optional, false
        // for requireBodyHandler and null as the twelfth argument.
        recorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) beanContainer, (java.util.function.Consumer) defaultRouteHandler, (java.util.List) filters, (java.util.function.Supplier) supplier, liveReloadConfig, emptyOptional, (io.quarkus.runtime.RuntimeValue) router, (io.quarkus.runtime.RuntimeValue) mutinyRouter, "/", launchMode, requireBodyHandler, null, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) gracefulShutdownFilter, shutdownConfig, (java.util.concurrent.Executor) executor);
    }

    public Object[] $quarkus$createArray() {
        Object[] constructorArray = new Object[0];
        return constructorArray;
    }
}
