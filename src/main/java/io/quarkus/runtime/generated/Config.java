/*
 * Loading the class sets the default profile and installs a static-init configuration.
 * BootstrapConfigSetup then creates INSTANCE, and RuntimeConfigSetup calls readConfig on it, which
 * installs a freshly built configuration and fills each static root field. Filling a root is
 * recursive: value picks group, map, optional or scalar handling by type, bind walks a group's
 * fields to build keys, and convert turns text into lists, enums or other types. A step that reads
 * a root field before readConfig sees null.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.util.StringUtil;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The application's configuration: MicroProfile Config over application.properties, system
 * properties and environment, and the config roots that the recorded steps read, each filled from
 * it over the defaults of its @ConfigItem fields.
 */
public final class Config {

    /**
     * Null until readConfig runs. Each field is typed Object, so each step casts to the root type
     * it expects; volatile makes readConfig's writes visible to other threads.
     */
    public static volatile Object VertxConfiguration_2;
    public static volatile Object HttpConfiguration_2;
    public static volatile Object HttpBuildTimeConfig_2;
    public static volatile Object ShutdownConfig_2;
    public static volatile Object ThreadPoolConfig_2;
    public static volatile Object BannerRuntimeConfig_2;
    public static volatile Object InfinispanClientRuntimeConfig_2;
    public static volatile Object LogConfig_2;

    public static volatile Config INSTANCE;

    static {
        ProfileManager.setRuntimeDefaultProfile("prod");
        install(ConfigUtils.configBuilder(false).build());
    }

    private Config() {
    }

    /**
     * The static initializer sets up the static-init configuration; calling this runs it.
     */
    public static void ensureInitialized() {
    }

    public static Config createBootstrapConfig() {
        Config config = new Config();
        INSTANCE = config;
        return config;
    }

    public void readConfig(List<?> bootstrapConfigSources) {
        // The runtime configuration is built anew and installed before any root is bound.
        SmallRyeConfig config = ConfigUtils.configBuilder(true).build();
        install(config);
        VertxConfiguration_2 = root(config, io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "vertx");
        // HttpConfiguration and HttpBuildTimeConfig bind from the same quarkus.http prefix, each
        // taking the fields of its own class.
        HttpConfiguration_2 = root(config, io.quarkus.vertx.http.runtime.HttpConfiguration.class, "http");
        HttpBuildTimeConfig_2 = root(config, io.quarkus.vertx.http.runtime.HttpBuildTimeConfig.class, "http");
        ShutdownConfig_2 = root(config, io.quarkus.runtime.shutdown.ShutdownConfig.class, "shutdown");
        ThreadPoolConfig_2 = root(config, io.quarkus.runtime.ThreadPoolConfig.class, "thread-pool");
        BannerRuntimeConfig_2 = root(config, io.quarkus.runtime.BannerRuntimeConfig.class, "banner");
        InfinispanClientRuntimeConfig_2 = root(config, io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig.class,
                "infinispan-client");
        LogConfig_2 = root(config, io.quarkus.runtime.logging.LogConfig.class, "log");
    }

    private static void install(SmallRyeConfig config) {
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        try {
            // the next lookup then answers the configuration just set
            resolver.releaseConfig(resolver.getConfig());
        } catch (IllegalStateException e) {
            // no configuration was registered yet
        }
    }

    static Object root(SmallRyeConfig config, Class<?> type, String name) {
        return value(config, type, "quarkus." + name, ConfigItem.NO_DEFAULT);
    }

    private static void bind(SmallRyeConfig config, Object group, String prefix) throws ReflectiveOperationException {
        for (Field field : group.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            // every field is a config item, the annotation only changes its name or default
            ConfigItem item = field.getAnnotation(ConfigItem.class);
            // The key is the hyphenated field name unless the annotation names it. With
            // ELEMENT_NAME, a field named console under quarkus.log reads quarkus.log.console.
            String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
            if (ConfigItem.HYPHENATED_ELEMENT_NAME.equals(name)) {
                name = StringUtil.hyphenate(field.getName());
            } else if (ConfigItem.ELEMENT_NAME.equals(name)) {
                name = field.getName();
            }
            field.setAccessible(true);
            // PARENT binds the field at the group's own key instead of a child key.
            field.set(group, value(config, field.getGenericType(), ConfigItem.PARENT.equals(name) ? prefix : prefix + "." + name,
                    item == null ? ConfigItem.NO_DEFAULT : item.defaultValue()));
        }
    }

    private static Object value(SmallRyeConfig config, Type type, String key, String defaultValue) {
        Class<?> raw = raw(type);
        try {
            // Groups are checked before the Map and scalar cases. A group needs a no-argument
            // constructor, which may be private, and its fields use this key as their prefix.
            if (raw.isAnnotationPresent(ConfigGroup.class) || raw.isAnnotationPresent(ConfigRoot.class)) {
                Constructor<?> constructor = raw.getDeclaredConstructor();
                constructor.setAccessible(true);
                Object group = constructor.newInstance();
                bind(config, group, key);
                return group;
            }
            // The first segment after the key names a map entry, read as the second type argument
            // at the key plus that segment. With key quarkus.log.category and the properties
            // quarkus.log.category."io.x".level and ."io.x".min-level, one entry "io.x" is read
            // and stored as io.x.
            if (raw == Map.class) {
                Map<String, Object> sections = new HashMap<>();
                for (String name : config.getPropertyNames()) {
                    if (name.startsWith(key + ".")) {
                        String section = section(name.substring(key.length() + 1));
                        // Many properties can share a segment; each segment is read only once.
                        if (!sections.containsKey(section)) {
                            sections.put(section, value(config, argument(type, 1), key + "." + section, ConfigItem.NO_DEFAULT));
                        }
                    }
                }
                Map<String, Object> map = new HashMap<>();
                // Quotes are removed only for the map key, since the lookup key above needs them.
                sections.forEach((section, value) -> map.put(section.replace("\"", ""), value));
                return map;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the configuration " + key, e);
        }
        String text = config.getOptionalValue(key, String.class)
                .orElse(ConfigItem.NO_DEFAULT.equals(defaultValue) ? null : defaultValue);
        if (text != null && text.isEmpty()) {
            text = null;
        }
        if (raw == Optional.class) {
            // Optional wraps the converted first type argument; a missing value or empty text
            // gives Optional.empty().
            return text == null ? Optional.empty() : Optional.of(convert(config, argument(type, 0), text));
        }
        if (raw == OptionalInt.class) {
            return text == null ? OptionalInt.empty() : OptionalInt.of(Integer.parseInt(text));
        }
        if (text == null) {
            // A missing primitive gets its zero value from a one-element array, such as 0 for int
            // or false for boolean; other types get null.
            return raw.isPrimitive() ? Array.get(Array.newInstance(raw, 1), 0) : null;
        }
        return convert(config, type, text);
    }

    /**
     * The first segment of a property name, which may be quoted.
     */
    private static String section(String name) {
        // For "a.b".c the closing quote is at index 4, so end is 5 and the section is "a.b". For
        // level there is no dot, so end is -1 and the whole name is returned.
        int end = name.startsWith("\"") ? name.indexOf('"', 1) + 1 : name.indexOf('.');
        return end <= 0 ? name : name.substring(0, end);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object convert(SmallRyeConfig config, Type type, String text) {
        Class<?> raw = raw(type);
        if (raw == List.class) {
            List<Object> list = new ArrayList<>();
            // Each comma-separated item is trimmed and converted as the element type, so "a, b"
            // gives [a, b].
            for (String item : text.split(",")) {
                list.add(convert(config, argument(type, 0), item.trim()));
            }
            return list;
        }
        if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw).convert(text);
        }
        // config.convert takes a class, so a primitive is swapped for its wrapper, such as Integer
        // for int, through the class of a zero array element.
        Class<?> boxed = raw.isPrimitive() ? Array.get(Array.newInstance(raw, 1), 0).getClass() : raw;
        return config.convert(text, boxed);
    }

    private static Class<?> raw(Type type) {
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    private static Type argument(Type type, int index) {
        // Index 0 is the element type of a List or Optional, and index 1 is the value type of a
        // Map.
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }
}
