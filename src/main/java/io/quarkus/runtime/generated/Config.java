package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.RelocateConfigSourceInterceptor;

/**
 * The configuration objects the startup steps read, filled once from application.properties, system
 * properties and the environment, with the defaults of their config items.
 */
public final class Config {
    /** The OIDC default tenant is a parent group: its items are read from "quarkus.oidc.*". */
    private static final String OIDC_DEFAULT_TENANT = "quarkus.oidc.default-tenant.";

    public static final io.quarkus.runtime.LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static final io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
    public static final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static final io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static final io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static final io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static final io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static final io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static final io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static final io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static final io.quarkus.runtime.TlsConfig TlsConfig;
    public static final io.quarkus.jackson.runtime.JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static final io.quarkus.runtime.logging.LogConfig LogConfig;
    public static final io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static final io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;

    static {
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                // an unset quarkus.jackson.timezone reaches the converter as "", which ZoneId.of rejects
                .withConverter(java.time.ZoneId.class, 300, value -> value.isEmpty() ? null : java.time.ZoneId.of(value))
                .withInterceptors(new RelocateConfigSourceInterceptor(name -> name.startsWith(OIDC_DEFAULT_TENANT)
                        ? "quarkus.oidc." + name.substring(OIDC_DEFAULT_TENANT.length())
                        : name))
                .build());
        // its root name is the parent, which ConfigInstantiator does not take: the JVM's locale
        LocalesBuildTimeConfig = new io.quarkus.runtime.LocalesBuildTimeConfig();
        LocalesBuildTimeConfig.defaultLocale = java.util.Locale.getDefault();
        LocalesBuildTimeConfig.locales = java.util.Set.of(LocalesBuildTimeConfig.defaultLocale);
        HibernateValidatorBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig::new);
        HttpBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig::new);
        HttpConfiguration_2 = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpConfiguration::new);
        ShutdownConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
        ThreadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
        VertxConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.core.runtime.config.VertxConfiguration::new);
        LiveReloadConfig_2 = ConfigInstantiator.handleObject(io.quarkus.runtime.LiveReloadConfig::new);
        OpenApiRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig::new);
        OidcConfig = ConfigInstantiator.handleObject(io.quarkus.oidc.runtime.OidcConfig::new);
        TlsConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.TlsConfig::new);
        JacksonBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.jackson.runtime.JacksonBuildTimeConfig::new);
        LogConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogConfig::new);
        LogBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogBuildTimeConfig::new);
        ConsoleRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.console.ConsoleRuntimeConfig::new);
    }

    private Config() {
    }
}
