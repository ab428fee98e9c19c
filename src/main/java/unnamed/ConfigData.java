/*
 * Holds settings as an ordered map of dotted keys to raw strings. The typed getters read a string
 * through required, trim it and parse it. Access to the map is synchronized, so put, lookups and
 * merges made from different threads see one state. withFallback layers two configs into a new one
 * and leaves both unchanged.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings read from a settings file: dotted keys, each with a string value that the getters
 * convert. put sets a value; withFallback gives keys of this one over those of another.
 */
public final class ConfigData {
    private final Map<String, String> values;

    public ConfigData(Map<String, String> values) {
        // The map passed in is copied, so later changes to the caller's map do not reach this
        // object.
        this.values = new LinkedHashMap<String, String>(values);
    }

    public synchronized boolean hasPath(String key) {
        return values.containsKey(key);
    }

    /**
     * The value at key, or null when there is none.
     */
    public synchronized String getString(String key) {
        return values.get(key);
    }

    /**
     * For example, " 8080 " becomes 8080. Text that is not a number throws NumberFormatException
     * from Integer.parseInt.
     */
    public int getInt(String key) {
        return Integer.parseInt(required(key));
    }

    public long getLong(String key) {
        return Long.parseLong(required(key));
    }

    public boolean getBoolean(String key) {
        // Boolean.parseBoolean never throws. Any text other than "true" (case ignored) gives
        // false.
        return Boolean.parseBoolean(required(key));
    }

    /**
     * Throws when the key is absent, so a missing setting fails clearly instead of as a parse
     * error on null. Surrounding whitespace is trimmed before parsing.
     */
    private String required(String key) {
        String value = getString(key);
        if (value == null) {
            throw new ConfigLoadException("No setting at key '" + key + "'", null);
        }
        return value.trim();
    }

    public synchronized void put(String key, String value) {
        // Changes this object in place. Configs made earlier with withFallback do not see the
        // change.
        values.put(key, value);
    }

    public synchronized ConfigData withFallback(ConfigData fallback) {
        // The fallback's entries go in first and this object's entries overwrite them. So with
        // this {a=1} and fallback {a=2, b=3}, the result is {a=1, b=3}.
        Map<String, String> merged = new LinkedHashMap<String, String>(fallback.snapshot());
        merged.putAll(values);
        return new ConfigData(merged);
    }

    synchronized Map<String, String> snapshot() {
        // A copy, so the caller can change it without affecting this config.
        return new LinkedHashMap<String, String>(values);
    }

    @Override
    public synchronized String toString() {
        return "ConfigData(" + values + ")";
    }
}
