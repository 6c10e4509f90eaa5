/*
 * Builds an HTTP recorder from the build-time and runtime HTTP configuration, asks it for a body
 * handler and publishes that handler in the startup context under "proxykey57", where later tasks
 * can look it up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task replaying the recorded VertxHttpProcessor.bodyHandler step.
 */
public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        {
            // The array always has length zero and is handed to deploy_0 as is.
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
        // The runtime configuration reaches the recorder wrapped in a RuntimeValue, while the
        // build-time configuration is passed directly.
        configRuntimeValue = new RuntimeValue(httpConfig);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder;
        recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, configRuntimeValue);
        Object bodyHandler;
        bodyHandler = recorder.createBodyHandler();
        // The handler is kept only in the context; this task holds no reference to it after
        // returning.
        context.putValue("proxykey57", bodyHandler);
    }

    public Object[] $quarkus$createArray() {
        Object[] constructorArray = new Object[0];
        return constructorArray;
    }
}
