/*
 * Gives callers a freshly loaded settings object, plus the key under which the system name is
 * stored.
 */
package unnamed;

/**
 * Loads the settings a start needs, as a copy the caller may change with put.
 */
public final class ConfigLoader {
    private ConfigLoader() {
    }

    public static ConfigData newConfig() {
        // loadSettings builds a new ConfigData each time, so put on the result does not touch
        // other callers' copies.
        return ConfigRuntime.loadSettings();
    }

    public static String systemNameKey() {
        return "atmos.system-name";
    }
}
