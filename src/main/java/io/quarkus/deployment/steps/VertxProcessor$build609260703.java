/*
 * Configures Vert.x and then forces it to start, publishing the result under "proxykey98". Both
 * calls take the supplier stored under "proxykey52". forceStart is called only after
 * configureVertx has received the launch mode, the shutdown context and two empty maps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task replaying the recorded VertxProcessor.build step.
 */
public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        {
            Object[] constructorArray = $quarkus$createArray();
            deploy_0(context, constructorArray);
        }
    }

    public void deploy_0(StartupContext context, Object[] constructorArray) {
        io.quarkus.vertx.runtime.VertxRecorder recorder;
        // Unlike the HTTP recorders, VertxRecorder is created with no configuration arguments.
        recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        java.util.HashMap messageConsumerConfigurations;
        // This map is passed as the message consumer configurations and nothing is added to it;
        // the codec map below is also left empty.
        messageConsumerConfigurations = new java.util.HashMap();
        java.util.HashMap codecByClass;
        codecByClass = new java.util.HashMap();
        Object supplier;
        supplier = context.getValue("proxykey52");
        io.quarkus.runtime.LaunchMode launchMode;
        launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object shutdownContext;
        // The shutdown context is looked up by its class name, the same key the openSocket task
        // uses.
        shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx((java.util.function.Supplier) supplier, (java.util.Map) messageConsumerConfigurations, launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext, (java.util.Map) codecByClass);
        Object startSupplier;
        // This reads "proxykey52" again instead of reusing the supplier local from above.
        startSupplier = context.getValue("proxykey52");
        Object started;
        started = recorder.forceStart((java.util.function.Supplier) startSupplier);
        context.putValue("proxykey98", started);
    }

    public Object[] $quarkus$createArray() {
        Object[] constructorArray = new Object[0];
        return constructorArray;
    }
}
