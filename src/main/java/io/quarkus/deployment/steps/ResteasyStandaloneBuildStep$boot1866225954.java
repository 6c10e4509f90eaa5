/*
 * Starts standalone RESTEasy request handling at startup. The recorder wraps the runtime HTTP
 * config in a RuntimeValue. vertxRequestHandler builds its result from two values stored earlier
 * under proxykey52 and proxykey46 and from a config with a set response buffer size; that result
 * goes under proxykey116. start is then called with the shutdown context and false.
 */
package io.quarkus.deployment.steps;

public class ResteasyStandaloneBuildStep$boot1866225954 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfig = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue<?> runtimeValue = new io.quarkus.runtime.RuntimeValue<>(httpConfig);
        final io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder((io.quarkus.runtime.RuntimeValue)runtimeValue);
        io.quarkus.resteasy.runtime.ResteasyVertxConfig resteasyConfig = new io.quarkus.resteasy.runtime.ResteasyVertxConfig();
        resteasyConfig.responseBufferSize = 8191;
        // Tasks that store proxykey52 and proxykey46 must run first. If those keys hold other
        // types, the casts to Supplier and Executor below throw ClassCastException.
        Object vertx = startupContext.getValue("proxykey52");
        Object executor = startupContext.getValue("proxykey46");
        startupContext.putValue("proxykey116", recorder.vertxRequestHandler((java.util.function.Supplier)vertx,(java.util.concurrent.Executor)executor,resteasyConfig));
        recorder.start((io.quarkus.runtime.ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
