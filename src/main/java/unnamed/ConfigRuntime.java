/*
 * Builds the settings in layers. First the settings file is chosen and parsed: the file named by
 * config.file if that property is set, else the application.conf resource. Then every JVM system
 * property is laid over it. loadSettings is the entry point that combines both layers, and
 * loadDefaults gives the file alone.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Where settings come from: the settings file shipped as the resource application.conf (or the
 * file named by the system property config.file), with JVM system properties over it.
 */
public final class ConfigRuntime {
    public static final String RESOURCE = "application.conf";

    private ConfigRuntime() {
    }

    /**
     * The settings file alone.
     */
    public static ConfigData loadDefaults() {
        String file = System.getProperty("config.file");
        // An explicit file replaces the resource completely and does not go through the resource
        // cache.
        if (file != null) {
            return new FileSourceFactory().create(file, new ParseOptions(false)).parse();
        }
        final ClassLoader loader = ConfigRuntime.class.getClassLoader();
        // Resource parsing is wrapped in a callable handed to getOrLoad with the class loader and
        // resource name. Parsing therefore happens only when getOrLoad calls it.
        return ConfigCacheHolder.instance.getOrLoad(loader, RESOURCE, new Callable() {
            @Override
            public Object call() {
                return Parseables.forResource(loader, RESOURCE, new ParseOptions(false)).parse();
            }
        });
    }

    /**
     * The settings file with every JVM system property over it.
     */
    public static ConfigData loadSettings() {
        Map<String, String> properties = new LinkedHashMap<String, String>();
        // stringPropertyNames skips properties whose key or value is not a String.
        for (String key : System.getProperties().stringPropertyNames()) {
            properties.put(key, System.getProperty(key));
        }
        // System properties win over the file. For example, running with -Datmos.system-name=x
        // overrides any atmos.system-name in application.conf.
        return new ConfigData(properties).withFallback(loadDefaults());
    }

    public static ConfigData currentConfig() {
        return SettingsHolder.settings;
    }
}
