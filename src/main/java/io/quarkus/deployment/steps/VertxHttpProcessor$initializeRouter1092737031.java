package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task replaying the recorded VertxHttpProcessor.initializeRouter step.
 */
public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        Object supplier;
        supplier = context.getValue("proxykey52");
        Object frameworkRouter;
        // This is the same recorder method the preinitializeRouter task uses for the main router.
        // Here its result is kept as the framework router under "proxykey118", not "proxykey59".
        frameworkRouter = recorder.initializeRouter((java.util.function.Supplier) supplier);
        // The router is published before any route is added because each addRoute step below
        // fetches it from the context by key.
        context.putValue("proxykey118", frameworkRouter);
        io.quarkus.vertx.http.runtime.BasicRoute healthRoute;
        // addRoute receives the BasicRoute cast to Function, so the type must implement Function.
        // Only its path is set here; it keeps its default order.
        healthRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        String path;
        path = "/health";
        healthRoute.setPath(path);
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler healthHandler;
        // Each health path gets its own newly constructed SmallRye handler, unlike the OpenAPI
        // paths below, which share one handler from the context.
        healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        Object routerValue;
        routerValue = context.getValue("proxykey118");
        io.quarkus.runtime.RuntimeValue router;
        router = (io.quarkus.runtime.RuntimeValue) routerValue;
        Object healthHandlerType;
        // The handler type is resolved from its enum name; all six health routes use BLOCKING.
        healthHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) healthRoute, (io.vertx.core.Handler) healthHandler, (io.quarkus.vertx.http.runtime.HandlerType) healthHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute liveRoute;
        liveRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Reusing the path local is harmless: setPath received the string reference, not the
        // variable, so reassigning the local does not change the path given to the earlier route.
        path = "/health/live";
        liveRoute.setPath(path);
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler livenessHandler;
        livenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        routerValue = context.getValue("proxykey118");
        router = (io.quarkus.runtime.RuntimeValue) routerValue;
        healthHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) liveRoute, (io.vertx.core.Handler) livenessHandler, (io.quarkus.vertx.http.runtime.HandlerType) healthHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute readyRoute;
        readyRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        path = "/health/ready";
        readyRoute.setPath(path);
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler readinessHandler;
        readinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        routerValue = context.getValue("proxykey118");
        router = (io.quarkus.runtime.RuntimeValue) routerValue;
        healthHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) readyRoute, (io.vertx.core.Handler) readinessHandler, (io.quarkus.vertx.http.runtime.HandlerType) healthHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute groupRoute;
        groupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        path = "/health/group";
        groupRoute.setPath(path);
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler groupHandler;
        groupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        routerValue = context.getValue("proxykey118");
        router = (io.quarkus.runtime.RuntimeValue) routerValue;
        healthHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) groupRoute, (io.vertx.core.Handler) groupHandler, (io.quarkus.vertx.http.runtime.HandlerType) healthHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute wellRoute;
        wellRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        path = "/health/well";
        wellRoute.setPath(path);
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler wellnessHandler;
        wellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        routerValue = context.getValue("proxykey118");
        router = (io.quarkus.runtime.RuntimeValue) routerValue;
        healthHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) wellRoute, (io.vertx.core.Handler) wellnessHandler, (io.quarkus.vertx.http.runtime.HandlerType) healthHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute startedRoute;
        startedRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        path = "/health/started";
        startedRoute.setPath(path);
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler startupHandler;
        startupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        routerValue = context.getValue("proxykey118");
        router = (io.quarkus.runtime.RuntimeValue) routerValue;
        healthHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) startedRoute, (io.vertx.core.Handler) startupHandler, (io.quarkus.vertx.http.runtime.HandlerType) healthHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiRoute;
        openApiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        path = "/openapi";
        openApiRoute.setPath(path);
        // The OpenAPI routes also go onto the framework router under "proxykey118", like the
        // health routes before them.
        routerValue = context.getValue("proxykey118");
        router = (io.quarkus.runtime.RuntimeValue) routerValue;
        Object handler;
        // All four OpenAPI paths share the one handler stored under "proxykey71", which is read
        // from the context again for each route.
        handler = context.getValue("proxykey71");
        io.quarkus.vertx.http.runtime.HandlerType handlerType;
        // Only "/openapi" uses BLOCKING; the ".json", ".yaml" and ".yml" variants below use
        // NORMAL, even though the handler is the same.
        handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) openApiRoute, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiJsonRoute;
        openApiJsonRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        path = "/openapi.json";
        openApiJsonRoute.setPath(path);
        routerValue = context.getValue("proxykey118");
        router = (io.quarkus.runtime.RuntimeValue) routerValue;
        handler = context.getValue("proxykey71");
        handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) openApiJsonRoute, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiYamlRoute;
        openApiYamlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        path = "/openapi.yaml";
        openApiYamlRoute.setPath(path);
        routerValue = context.getValue("proxykey118");
        router = (io.quarkus.runtime.RuntimeValue) routerValue;
        handler = context.getValue("proxykey71");
        handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) openApiYamlRoute, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiYmlRoute;
        openApiYmlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        path = "/openapi.yml";
        openApiYmlRoute.setPath(path);
        routerValue = context.getValue("proxykey118");
        router = (io.quarkus.runtime.RuntimeValue) routerValue;
        handler = context.getValue("proxykey71");
        handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) openApiYmlRoute, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
        io.quarkus.vertx.http.runtime.BasicRoute rootRoute;
        rootRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        path = "/";
        rootRoute.setPath(path);
        int order;
        order = 10001;
        rootRoute.setOrder(order);
        // From here on, routes go onto the main router under "proxykey59" instead of the framework
        // router.
        routerValue = context.getValue("proxykey59");
        router = (io.quarkus.runtime.RuntimeValue) routerValue;
        // The bare root path and the wildcard path are both bound to the handler stored under
        // "proxykey116".
        handler = context.getValue("proxykey116");
        handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) rootRoute, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
        io.quarkus.vertx.http.runtime.BasicRoute wildcardRoute;
        wildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        path = "/*";
        wildcardRoute.setPath(path);
        order = 10001;
        wildcardRoute.setOrder(order);
        routerValue = context.getValue("proxykey59");
        router = (io.quarkus.runtime.RuntimeValue) routerValue;
        handler = context.getValue("proxykey116");
        handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) wildcardRoute, (io.vertx.core.Handler) handler, (io.quarkus.vertx.http.runtime.HandlerType) handlerType);
    }

    public Object[] $quarkus$createArray() {
        Object[] constructorArray = new Object[0];
        return constructorArray;
    }
}
