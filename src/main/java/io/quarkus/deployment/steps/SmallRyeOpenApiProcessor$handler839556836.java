/*
 * Prepares the OpenAPI endpoint at startup. deploy_0 wraps the HTTP configuration in a
 * RuntimeValue, which the recorder takes in its constructor. It then stores two results in the
 * StartupContext: a security filter supplier under proxykey69 and the request handler under
 * proxykey71.
 */
package io.quarkus.deployment.steps;

public class SmallRyeOpenApiProcessor$handler839556836
        implements
            io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] parameters) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue<>(
                httpConfiguration);
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder recorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(
                runtimeValue);
        // The null argument goes straight to autoSecurityFilterSupplier, and the synthetic-bean
        // task later registers proxykey69 as the OASFilter supplier.
        context.putValue("proxykey69", recorder.autoSecurityFilterSupplier(null));
        context.putValue("proxykey71", recorder.handler(
                io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
