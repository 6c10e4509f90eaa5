package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task replaying the recorded VertxHttpProcessor.preinitializeRouter step.
 */
public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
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
        // The router comes from the supplier stored under "proxykey52", the same key the framework
        // router and the Vert.x setup use.
        supplier = context.getValue("proxykey52");
        Object mainRouter;
        mainRouter = recorder.initializeRouter((java.util.function.Supplier) supplier);
        context.putValue("proxykey59", mainRouter);
        Object routerValue;
        // The router is read back from the context by key instead of using the local mainRouter.
        // The Mutiny router is therefore built from whatever the context holds under "proxykey59".
        routerValue = context.getValue("proxykey59");
        io.quarkus.runtime.RuntimeValue router;
        router = (io.quarkus.runtime.RuntimeValue) routerValue;
        Object mutinyRouter;
        // createMutinyRouter takes the main router's RuntimeValue; both values are published so
        // later tasks can look up either one.
        mutinyRouter = recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue) router);
        context.putValue("proxykey61", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        Object[] constructorArray = new Object[0];
        return constructorArray;
    }
}
