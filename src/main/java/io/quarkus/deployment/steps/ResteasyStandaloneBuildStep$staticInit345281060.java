/*
 * Prepares the static RESTEasy deployment at startup. It fills a QuarkusResteasyDeployment with
 * settings and class names, then passes it to ResteasyStandaloneRecorder.staticInit with the root
 * path "/". Classes appear only as names here: one scanned resource class, a 43-entry provider
 * list and the injector factory. Most collection properties get a new empty map or list, and
 * built-in registration, security and the async job service are switched off. The recorder's
 * RuntimeValue starts empty, and nothing is stored back in the startup context.
 */
package io.quarkus.deployment.steps;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0( startupContext,  $quarkus$createArray());
    }
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,Object[] deploymentContext) {
        // Unlike the boot step, which wraps the HTTP config, this RuntimeValue holds no value.
        io.quarkus.runtime.RuntimeValue<?> runtimeValue = new io.quarkus.runtime.RuntimeValue<>();
        final io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder((io.quarkus.runtime.RuntimeValue)runtimeValue);
        io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment deploymentInfo = new io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment();
        // Every collection setter gets its own new instance, so no two properties share one map or
        // list.
        deploymentInfo.setLanguageExtensions((java.util.Map)new java.util.HashMap());
        deploymentInfo.setConstructedDefaultContextObjects((java.util.Map)new java.util.HashMap());
        deploymentInfo.setResourceClasses((java.util.List)new java.util.ArrayList());
        deploymentInfo.setWiderRequestMatching(false);
        deploymentInfo.setDefaultContextObjects((java.util.Map)new java.util.HashMap());
        deploymentInfo.setDeploymentSensitiveFactoryEnabled(false);
        // Built-in provider registration is off, and the provider names are instead listed
        // explicitly in setProviderClasses below.
        deploymentInfo.setRegisterBuiltin(false);
        deploymentInfo.setResourceFactories((java.util.List)new java.util.ArrayList());
        deploymentInfo.setUseContainerFormParams(false);
        deploymentInfo.setActualResourceClasses((java.util.List)new java.util.ArrayList());
        deploymentInfo.setJndiResources((java.util.List)new java.util.ArrayList());
        // The single scanned resource class is given by name, with capacity 1 for its one entry.
        // It is the same ExplainabilityApiV1 class that the validator step loads with
        // Class.forName.
        java.util.ArrayList resources = new java.util.ArrayList(1);
        resources.add("org.kie.kogito.explainability.rest.ExplainabilityApiV1");
        deploymentInfo.setScannedResourceClasses(resources);
        // The async job values set here, with 100 results, 100 threads, the /asynch/jobs base path
        // and the max wait below, are filled in while setAsyncJobServiceEnabled(false) turns the
        // service itself off.
        deploymentInfo.setAsyncJobServiceMaxJobResults(100);
        deploymentInfo.setAsyncJobServiceThreadPoolSize(100);
        deploymentInfo.setAsyncJobServiceBasePath("/asynch/jobs");
        deploymentInfo.setScannedResourceClassesWithBuilder((java.util.Map)new java.util.HashMap());
        deploymentInfo.setAsyncJobServiceEnabled(false);
        deploymentInfo.setAddCharset(true);
        // The capacity of 43 equals the number of names added below, so adding a name only grows
        // the list. Being an ArrayList, it keeps the names in the order they are added.
        java.util.ArrayList result = new java.util.ArrayList(43);
        result.add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        result.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        result.add("org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
        result.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        result.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        result.add("io.quarkus.resteasy.mutiny.common.runtime.UniRxInvokerImpl");
        result.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        result.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        result.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        result.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        result.add("io.quarkus.resteasy.mutiny.common.runtime.UniRxInvoker");
        result.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        result.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        result.add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        result.add("io.quarkus.resteasy.mutiny.common.runtime.MultiProvider");
        result.add("io.quarkus.resteasy.mutiny.common.runtime.MultiInvokerProvider");
        result.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        result.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        result.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        result.add("io.quarkus.resteasy.mutiny.common.runtime.MultiRxInvokerImpl");
        result.add("org.jboss.resteasy.plugins.providers.FileProvider");
        result.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        result.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        result.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        result.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        result.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        result.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        result.add("io.quarkus.resteasy.mutiny.common.runtime.UniInvokerProvider");
        result.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        result.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        result.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        result.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        result.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        result.add("io.quarkus.resteasy.mutiny.common.runtime.UniProvider");
        result.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        result.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        result.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        result.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        result.add("io.quarkus.resteasy.mutiny.common.runtime.MultiRxInvoker");
        result.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        result.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        result.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        result.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        deploymentInfo.setProviderClasses(result);
        // The injector factory is given as a class name string, like the providers, and is not
        // loaded here.
        deploymentInfo.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        deploymentInfo.setResources((java.util.List)new java.util.ArrayList());
        deploymentInfo.setAsyncJobServiceMaxWait(300000L);
        deploymentInfo.setMediaTypeMappings((java.util.Map)new java.util.HashMap());
        deploymentInfo.setJndiComponentResources((java.util.List)new java.util.ArrayList());
        deploymentInfo.setUnwrappedExceptions((java.util.List)new java.util.ArrayList());
        deploymentInfo.setActualProviderClasses((java.util.List)new java.util.ArrayList());
        deploymentInfo.setScannedProviderClasses((java.util.List)new java.util.ArrayList());
        deploymentInfo.setScannedJndiComponentResources((java.util.List)new java.util.ArrayList());
        deploymentInfo.setSecurityEnabled(false);
        // Properties use a TreeMap, so their keys stay sorted, unlike the HashMaps used for the
        // other maps.
        deploymentInfo.setProperties((java.util.Map)new java.util.TreeMap());
        deploymentInfo.setProviders((java.util.List)new java.util.ArrayList());
        // staticInit is the last call, after every setter, so the recorder receives the fully
        // filled deployment. The cast holds because QuarkusResteasyDeployment is passed as a
        // ResteasyDeployment.
        recorder.staticInit((org.jboss.resteasy.spi.ResteasyDeployment)deploymentInfo, "/");
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
