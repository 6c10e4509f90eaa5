/*
 * Turns a compiled classes folder into the files the bean container needs at startup plus an
 * OpenAPI JSON file, and writes every result back into that same folder. main builds a class
 * loader over the class path with the folder placed last. It indexes the application's classes
 * under APPLICATION_PACKAGE and the listed BEAN_CLASSES, then merges them into one bean archive
 * index. generateBeans runs the ArC BeanProcessor over that index, with registerSyntheticBeans
 * adding beans whose instances SyntheticBeanCreator looks up by their "key" parameter, and then
 * rewrites each class a bytecode transformer asked for. generateOpenApiDocument reads only the
 * application index, not the merged one.
 */
package io.quarkus.deployment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.jandex.ArrayType;
import org.jboss.jandex.DotName;
import org.jboss.jandex.Index;
import org.jboss.jandex.IndexView;
import org.jboss.jandex.Indexer;
import org.jboss.jandex.Type;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;

import io.quarkus.arc.processor.BeanArchives;
import io.quarkus.arc.processor.BeanConfigurator;
import io.quarkus.arc.processor.BeanDeploymentValidator;
import io.quarkus.arc.processor.BeanProcessor;
import io.quarkus.arc.processor.BeanRegistrar;
import io.quarkus.arc.processor.BytecodeTransformer;
import io.quarkus.arc.processor.ResourceOutput;
import io.quarkus.runner.SyntheticBeanCreator;
import io.smallrye.openapi.api.OpenApiConfigImpl;
import io.smallrye.openapi.runtime.OpenApiProcessor;
import io.smallrye.openapi.runtime.io.Format;
import io.smallrye.openapi.runtime.io.OpenApiSerializer;

/**
 * The build half of the startup: run by the build after compiling, with the compiled classes'
 * folder as its argument. It generates the ArC components that {@code Arc.initialize()} loads
 * (the bean classes below, the application's own beans and the synthetic beans whose suppliers
 * the startup steps register) and the OpenAPI document of the application's JAX-RS resources.
 */
public class BuildTimeGenerator {
    /**
     * Slash-separated prefix of the application's classes. main walks this folder under the output
     * directory, and generateBeans turns it into a dotted name prefix to tell application classes
     * from library ones.
     */
    static final String APPLICATION_PACKAGE = "org/kie/kogito/";
    /**
     * Key suffix shared by most synthetic beans. synthetic appends it to the bean type with dots
     * turned into underscores, so the Vertx bean's key is io_vertx_core_Vertx followed by this
     * suffix. The two EventLoopGroup beans share one type, so each needs its own suffix to keep
     * their keys apart.
     */
    static final String SUPPLIER_KEY_HASH = "_97d170e1550eee4afc0af065b78cda302a97674c";

    /**
     * Library classes indexed next to the application's classes so the bean processor sees them:
     * beans first, then the qualifiers used by those beans and by the synthetic beans, such as the
     * two event loop group qualifiers added in registerSyntheticBeans.
     */
    static final String[] BEAN_CLASSES = {
            "io.quarkus.hibernate.validator.runtime.ValidatorProvider",
            "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyContextLocaleResolver",
            "io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor",
            "io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated",
            "io.quarkus.jackson.runtime.ObjectMapperProducer",
            "io.quarkus.oidc.runtime.DefaultTenantConfigResolver",
            "io.quarkus.oidc.runtime.DefaultTokenStateManager",
            "io.quarkus.oidc.runtime.OidcAuthenticationMechanism",
            "io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer",
            "io.quarkus.oidc.runtime.OidcIdentityProvider",
            "io.quarkus.oidc.runtime.OidcJsonWebTokenProducer",
            "io.quarkus.oidc.runtime.OidcSessionImpl",
            "io.quarkus.oidc.runtime.OidcTokenCredentialProducer",
            "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver",
            "io.quarkus.resteasy.runtime.SecurityContextFilter",
            "io.quarkus.security.runtime.IdentityProviderManagerCreator",
            "io.quarkus.security.runtime.SecurityIdentityAssociation",
            "io.quarkus.security.runtime.SecurityIdentityProxy",
            "io.quarkus.security.runtime.X509IdentityProvider",
            "io.quarkus.security.spi.runtime.AuthorizationController",
            "io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider",
            "io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory",
            "io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService",
            "io.quarkus.vertx.http.runtime.CurrentRequestProducer",
            "io.quarkus.vertx.http.runtime.CurrentVertxRequest",
            "io.quarkus.vertx.http.runtime.security.HttpAuthenticator",
            "io.quarkus.vertx.http.runtime.security.HttpAuthorizer",
            "io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy",
            "io.quarkus.vertx.runtime.VertxProducer",
            "io.smallrye.config.inject.ConfigProducer",
            "io.smallrye.health.SmallRyeHealthReporter",
            "io.smallrye.health.registry.LivenessHealthRegistry",
            "io.smallrye.health.registry.ReadinessHealthRegistry",
            "io.smallrye.health.registry.StartupHealthRegistry",
            "io.smallrye.health.registry.WellnessHealthRegistry",
            // qualifiers
            "io.quarkus.oidc.IdToken",
            "io.quarkus.netty.BossEventLoopGroup",
            "io.quarkus.netty.MainEventLoopGroup",
            "org.eclipse.microprofile.health.Liveness",
            "org.eclipse.microprofile.health.Readiness",
            "org.eclipse.microprofile.health.Startup",
            "io.smallrye.health.api.Wellness",
            "io.smallrye.health.api.HealthGroup",
            "io.smallrye.health.api.HealthGroups",
            "org.eclipse.microprofile.config.inject.ConfigProperty",
            "org.eclipse.microprofile.jwt.Claim",
            "io.quarkus.runtime.annotations.CommandLineArguments",
    };

    /**
     * Expects the compiled classes folder as args[0]; with no argument this throws
     * ArrayIndexOutOfBoundsException. The folder is matched against the class path entries, so it
     * has to be one of them.
     */
    public static void main(String[] args) throws Exception {
        // Made absolute so it can equal the class path entries, which are made absolute the same
        // way before the equals check below.
        Path output = Paths.get(args[0]).toAbsolutePath();
        // the jars come before the output folder, so classes transformed by an earlier run are
        // never read back in place of the originals
        List<URL> urls = new ArrayList<>();
        URL outputUrl = null;
        // Every entry other than the output folder is added in class path order; the folder is
        // held in outputUrl and appended after the loop.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path path = Paths.get(entry).toAbsolutePath();
            if (path.equals(output)) {
                outputUrl = path.toUri().toURL();
            } else {
                urls.add(path.toUri().toURL());
            }
        }
        urls.add(outputUrl);
        // The parent is the platform class loader, not the loader running this class, so library
        // and application classes resolve only through these URLs, in the order built above.
        ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());

        // Indexes only the .class files under the application package folder; Files.walk throws if
        // that folder does not exist.
        Indexer applicationIndexer = new Indexer();
        try (Stream<Path> files = Files.walk(output.resolve(APPLICATION_PACKAGE))) {
            // The cast to Iterable lets a for-each loop run over the stream, while the
            // try-with-resources above closes the walk.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                try (InputStream in = Files.newInputStream(file)) {
                    applicationIndexer.index(in);
                }
            }
        }
        // Kept as its own index: it is one of the two indexes merged below, and it is the only
        // input of the OpenAPI step.
        Index applicationIndex = applicationIndexer.complete();
        Indexer indexer = new Indexer();
        for (String className : BEAN_CLASSES) {
            // Turns a dotted name into its resource path and reads the class from the loader,
            // where jars come first: io.quarkus.vertx.runtime.VertxProducer becomes
            // io/quarkus/vertx/runtime/VertxProducer.class.
            try (InputStream in = loader.getResourceAsStream(className.replace('.', '/') + ".class")) {
                indexer.index(in);
            }
        }
        // Merges the application index and the library index, and passes a new, empty
        // ConcurrentHashMap to the call.
        IndexView index = BeanArchives.buildBeanArchiveIndex(loader, new ConcurrentHashMap<>(), applicationIndex,
                indexer.complete());

        generateBeans(output, loader, index);
        generateOpenApiDocument(output, applicationIndex);
    }

    /**
     * Runs the bean processor's phases one by one and collects, in a map keyed by class name, the
     * bytecode transformers that initialize, validate and generateResources hand over. It applies
     * them only after all generated resources are written.
     */
    static void generateBeans(Path output, ClassLoader loader, IndexView index) throws IOException {
        File outputDir = output.toFile();
        // The same merged index serves as both the bean archive index and the application index.
        // Application classes are those whose dotted name starts with the dotted form of
        // APPLICATION_PACKAGE, which ends with a dot.
        BeanProcessor processor = BeanProcessor.builder()
                .setBeanArchiveIndex(index)
                .setApplicationIndex(index)
                .setApplicationClassPredicate(name -> name.toString().startsWith(APPLICATION_PACKAGE.replace('/', '.')))
                .setTransformUnproxyableClasses(true)
                .addBeanRegistrar(BuildTimeGenerator::registerSyntheticBeans)
                .setOutput(resource -> {
                    // Service provider files go to META-INF/services in the output folder under
                    // the resource's name. createDirectories creates missing parent folders and
                    // does nothing if they already exist. Every other resource writes itself
                    // relative to outputDir.
                    if (resource.getType() == ResourceOutput.Resource.Type.SERVICE_PROVIDER) {
                        Path file = output.resolve("META-INF/services/" + resource.getName());
                        Files.createDirectories(file.getParent());
                        Files.write(file, resource.getData());
                    } else {
                        resource.writeTo(outputDir);
                    }
                })
                .build();
        // Groups transformers by the class they change. LinkedHashMap keeps classes in the order
        // first seen, and each list keeps registration order, which decides how the visitors wrap
        // one another below.
        Map<String, List<BytecodeTransformer>> transformers = new LinkedHashMap<>();
        Consumer<BytecodeTransformer> transformerConsumer = transformer -> transformers
                .computeIfAbsent(transformer.getClassToTransform(), name -> new ArrayList<>()).add(transformer);
        // Each phase builds on the deployment the previous ones filled, so this call order is kept
        // as is; one transformerConsumer serves every phase that can hand over transformers.
        processor.registerCustomContexts();
        processor.registerScopes();
        processor.registerBeans();
        processor.getBeanDeployment().initBeanByTypeMap();
        processor.registerSyntheticObservers();
        processor.initialize(transformerConsumer, new ArrayList<>());
        BeanDeploymentValidator.ValidationContext validation = processor.validate(transformerConsumer);
        processor.processValidationErrors(validation);
        // Writes the generated classes and service files through the setOutput function above, and
        // can add more transformers through the consumer.
        processor.generateResources(null, new HashSet<>(), transformerConsumer, true);

        // Each changed class gets one read and write pass. Its bytes come from the loader, where
        // jars come before the output folder, pass through the chained visitors, and are written
        // to the output folder under the same path: a.b.C goes to a/b/C.class. COMPUTE_MAXS
        // recomputes maximum stack and locals but not stack map frames.
        for (Map.Entry<String, List<BytecodeTransformer>> entry : transformers.entrySet()) {
            String path = entry.getKey().replace('.', '/') + ".class";
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            ClassVisitor visitor = writer;
            // Each transformer wraps the visitor built so far, so the last one registered sees the
            // class events first and the writer sees them last.
            for (BytecodeTransformer transformer : entry.getValue()) {
                visitor = transformer.getVisitorFunction().apply(entry.getKey(), visitor);
            }
            try (InputStream in = loader.getResourceAsStream(path)) {
                new ClassReader(in).accept(visitor, 0);
            }
            Path file = output.resolve(path);
            Files.createDirectories(file.getParent());
            Files.write(file, writer.toByteArray());
        }
    }

    /** The synthetic beans, under the supplier keys the first commit's SyntheticBeansProcessor steps write. */
    static void registerSyntheticBeans(BeanRegistrar.RegistrationContext context) {
        // Each synthetic call gives a singleton bean of the named type whose key is the type with
        // underscores plus a suffix. A chained addType adds a type, a chained scope replaces
        // Singleton (the managed executor gets ApplicationScoped), and done() registers the bean.
        synthetic(context, "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport", SUPPLIER_KEY_HASH).done();
        synthetic(context, "io.vertx.core.Vertx", SUPPLIER_KEY_HASH).done();
        // Two beans of the same EventLoopGroup type, told apart by qualifier for injection and by
        // key suffix for their suppliers.
        synthetic(context, "io.netty.channel.EventLoopGroup", "_6dfeb892fe74673f0da1d912091f4301b010770d")
                .addQualifier(DotName.createSimple("io.quarkus.netty.BossEventLoopGroup")).done();
        synthetic(context, "io.netty.channel.EventLoopGroup", "_680c87c5b8808c6f92499240dd1a2c28387f21e0")
                .addQualifier(DotName.createSimple("io.quarkus.netty.MainEventLoopGroup")).done();
        synthetic(context, "io.vertx.ext.web.Router", SUPPLIER_KEY_HASH).done();
        synthetic(context, "io.vertx.mutiny.ext.web.Router", SUPPLIER_KEY_HASH).done();
        synthetic(context, "org.eclipse.microprofile.openapi.OASFilter", SUPPLIER_KEY_HASH).done();
        synthetic(context, "io.smallrye.context.SmallRyeManagedExecutor", SUPPLIER_KEY_HASH)
                .addType(DotName.createSimple("org.eclipse.microprofile.context.ManagedExecutor"))
                .scope(ApplicationScoped.class).done();
        synthetic(context, "io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism", SUPPLIER_KEY_HASH)
                .addType(DotName.createSimple("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism")).done();
        synthetic(context, "io.quarkus.oidc.runtime.TenantConfigBean", SUPPLIER_KEY_HASH).done();
        synthetic(context, "io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache", SUPPLIER_KEY_HASH)
                .addType(DotName.createSimple("io.quarkus.oidc.TokenIntrospectionCache"))
                .addType(DotName.createSimple("io.quarkus.oidc.UserInfoCache")).done();
        // The command line arguments bean: types sets String[] as its bean type, with the
        // CommandLineArguments qualifier, and its key is given in full rather than built by
        // synthetic.
        context.configure(Object.class)
                .types(ArrayType.create(Type.create(DotName.createSimple("java.lang.String"), Type.Kind.CLASS), 1))
                .addQualifier(DotName.createSimple("io.quarkus.runtime.annotations.CommandLineArguments"))
                .scope(Singleton.class)
                .param("key", "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707")
                .creator(SyntheticBeanCreator.class)
                .done();
        // Has no key parameter, so SyntheticBeanCreator sees a null key and returns the Jackson
        // build time configuration object instead of looking up a supplier.
        context.configure(DotName.createSimple("io.quarkus.jackson.runtime.JacksonBuildTimeConfig"))
                .addType(DotName.createSimple("io.quarkus.jackson.runtime.JacksonBuildTimeConfig"))
                .scope(Singleton.class)
                .creator(SyntheticBeanCreator.class)
                .done();
    }

    /**
     * Starts a singleton bean of the given type and returns it without calling done(), so the
     * caller can add types, qualifiers or a scope first. Example: io.vertx.ext.web.Router gives
     * the key io_vertx_ext_web_Router followed by keyHash.
     */
    private static BeanConfigurator<Object> synthetic(BeanRegistrar.RegistrationContext context, String type,
            String keyHash) {
        DotName name = DotName.createSimple(type);
        BeanConfigurator<Object> bean = context.configure(name);
        bean.addType(name).scope(Singleton.class).param("key", type.replace('.', '_') + keyHash)
                .creator(SyntheticBeanCreator.class);
        return bean;
    }

    /**
     * Builds the OpenAPI model from the annotations in the given index, with settings read from
     * the MicroProfile config, and writes it as JSON. The file name ends with the text form of
     * Format.JSON.
     */
    static void generateOpenApiDocument(Path output, IndexView index) throws IOException {
        Path file = output.resolve("META-INF/quarkus-generated-openapi-doc." + Format.JSON);
        Files.createDirectories(file.getParent());
        // Passes this class's own class loader, not the URLClassLoader built in main.
        Files.writeString(file, OpenApiSerializer.serialize(OpenApiProcessor.modelFromAnnotations(
                OpenApiConfigImpl.fromConfig(ConfigProvider.getConfig()), BuildTimeGenerator.class.getClassLoader(), index), Format.JSON));
    }
}
