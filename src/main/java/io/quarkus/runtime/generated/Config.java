package io.quarkus.runtime.generated;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.Converter;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.util.StringUtil;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

/**
 * The configuration objects the startup steps read, filled once from application.properties, system
 * properties and the environment, with the defaults of their config items.
 */
public final class Config {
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
        // Installed before anything below, because every handleObject and fill call reads
        // ConfigProvider.getConfig(). Priority 300 outranks the default converter priority of 100.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                // an unset quarkus.jackson.timezone reaches the converter as "", which ZoneId.of rejects
                .withConverter(java.time.ZoneId.class, 300, value -> value.isEmpty() ? null : java.time.ZoneId.of(value))
                .build());
        // its root name is the parent, which ConfigInstantiator does not take: the JVM's locale
        LocalesBuildTimeConfig = new io.quarkus.runtime.LocalesBuildTimeConfig();
        // Set before locales, which is built from it: a set holding only the JVM's default locale.
        LocalesBuildTimeConfig.defaultLocale = java.util.Locale.getDefault();
        LocalesBuildTimeConfig.locales = java.util.Set.of(LocalesBuildTimeConfig.defaultLocale);
        // Each object is read once here. The fill calls below then overwrite items in some of
        // these objects.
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
        // Runs after handleObject, so values set by fill replace what handleObject put in these
        // objects.
        try {
            // ConfigInstantiator reads the OIDC default tenant, a parent group, under
            // quarkus.oidc.default-tenant, leaves out its inherited items (auth-server-url, client-id,
            // credentials …) and its groups not named *Config (token, roles …), reads an unset
            // Optional item as empty, not as its default (max-body-size, shutdown-check-interval); and
            // it reads quarkus.vertx.use-async-dns as use-async-d-ns
            fill("quarkus.oidc", OidcConfig);
            // Only the limits group of the HTTP configuration is refilled; its other items keep
            // the values from handleObject.
            fill("quarkus.http.limits", HttpConfiguration_2.limits);
            fill("quarkus.thread-pool", ThreadPoolConfig);
            fill("quarkus.vertx", VertxConfiguration);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets every config item of a group, those it inherits and those of its groups included, from
     * the config or else from the item's default.
     */
    private static void fill(String prefix, Object group) throws ReflectiveOperationException {
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        // Walks up to Object so that inherited items are set too, subclass fields before
        // superclass fields.
        for (Class<?> type = group.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                boolean isGroup = field.getType().isAnnotationPresent(ConfigGroup.class);
                if (item == null && !isGroup) {
                    continue;
                }
                // a group field may have no @ConfigItem: it is named after the field
                boolean parent = item != null && item.name().equals(ConfigItem.PARENT);
                // A field maxBodySize with a hyphenated item name under "quarkus.http.limits"
                // reads "quarkus.http.limits.max-body-size". A parent item reads the prefix
                // itself.
                String name = parent ? prefix
                        : prefix + "." + (item == null || item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
                                ? StringUtil.hyphenate(field.getName())
                                : item.name());
                // Config fields need not be public.
                field.setAccessible(true);
                if (isGroup) {
                    // Refills the group object already held in the field, so that object must not
                    // be null.
                    fill(name, field.get(group));
                } else if (field.getType() == Map.class) {
                    // a parent map holds the named OIDC tenants, which are not read
                    if (!parent) {
                        Map<String, String> map = new HashMap<>();
                        // Collects every property under "name.", keyed by the rest of its name.
                        // For example, "quarkus.oidc.x.y" under the name "quarkus.oidc.x" becomes
                        // key "y". The map replaces the field's value even when no property
                        // matches.
                        for (String key : config.getPropertyNames()) {
                            if (key.startsWith(name + ".")) {
                                map.put(key.substring(name.length() + 1), config.getValue(key, String.class));
                            }
                        }
                        field.set(group, map);
                    }
                } else {
                    // Here item is never null, because a field with no @ConfigItem that is not a
                    // group was skipped above.
                    Optional<String> value = config.getOptionalValue(name, String.class);
                    // An unset item with no default keeps the value handleObject gave it.
                    // Otherwise the config value, or else the default string, is converted.
                    if (value.isPresent() || !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                        field.set(group, converter(field.getGenericType(), config).convert(value.orElse(item.defaultValue())));
                    }
                }
            }
        }
    }

    /** The converter of an item's type: Optional and List of another type, enums by their hyphenated names. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Converter<?> converter(Type type, SmallRyeConfig config) {
        // Only the first type argument counts. Optional gets an optional converter and any other
        // parameterized type gets a list, so Optional<List<String>> nests both.
        if (type instanceof ParameterizedType) {
            Converter<?> element = converter(((ParameterizedType) type).getActualTypeArguments()[0], config);
            return ((ParameterizedType) type).getRawType() == Optional.class ? Converters.newOptionalConverter(element)
                    : Converters.newCollectionConverter(element, ArrayList::new);
        }
        Class raw = (Class) type;
        // Enum values are matched by their hyphenated names; every other raw type uses the
        // converter the config has registered for it.
        return raw.isEnum() ? new HyphenateEnumConverter(raw) : config.requireConverter(raw);
    }

    private Config() {
    }
}
