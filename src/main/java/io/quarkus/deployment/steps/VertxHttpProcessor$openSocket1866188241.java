/*
 * Starts the HTTP server by calling the recorder's startServer with the supplier under
 * "proxykey52", the shutdown context, the IO-thread supplier under "proxykey44" and fixed flags.
 * The whole step sits inside a try block whose catch passes any Throwable to sneakyRethrow. That
 * way a checked exception leaves deploy without being declared or wrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task replaying the recorded VertxHttpProcessor.openSocket step.
 */
public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        {
            Object[] constructorArray = $quarkus$createArray();
            deploy_0(context, constructorArray);
        }
    }

    public void deploy_0(StartupContext context, Object[] constructorArray) {
        try {
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig;
            buildTimeConfig = Config.HttpBuildTimeConfig;
            io.quarkus.vertx.http.runtime.HttpConfiguration httpConfig;
            httpConfig = Config.HttpConfiguration_2;
            io.quarkus.runtime.RuntimeValue configRuntimeValue;
            configRuntimeValue = new RuntimeValue(httpConfig);
            io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder;
            recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, configRuntimeValue);
            java.util.ArrayList websocketSubProtocols;
            // This is passed as the websocket sub-protocol list; nothing is added to it, so it is
            // empty when startServer runs.
            websocketSubProtocols = new java.util.ArrayList();
            Object supplier;
            supplier = context.getValue("proxykey52");
            Object shutdownContext;
            // Unlike the numbered keys, the shutdown context is looked up under its class name.
            shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            io.quarkus.runtime.LaunchMode launchMode;
            launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
            boolean startVirtual;
            // With these flags, the recorder is asked to start the socket (startSocket true) but
            // not the virtual variant, and auxiliaryApplication is false.
            startVirtual = false;
            boolean startSocket;
            startSocket = true;
            Object ioThreads;
            ioThreads = context.getValue("proxykey44");
            boolean auxiliaryApplication;
            auxiliaryApplication = false;
            recorder.startServer((java.util.function.Supplier) supplier, (io.quarkus.runtime.ShutdownContext) shutdownContext, launchMode, startVirtual, startSocket, (java.util.function.Supplier) ioThreads, (java.util.List) websocketSubProtocols, auxiliaryApplication);
        } catch (Throwable exception) {
            // sneakyRethrow never returns. The throw here only lets the catch block end abruptly
            // in the compiler's view.
            throw sneakyRethrow(exception);
        }
    }

    public Object[] $quarkus$createArray() {
        Object[] constructorArray = new Object[0];
        return constructorArray;
    }

    /**
     * The cast to T is unchecked and not verified at run time because of erasure, so the original
     * Throwable, checked or not, is thrown unchanged. The RuntimeException return type exists only
     * so callers can write throw sneakyRethrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
