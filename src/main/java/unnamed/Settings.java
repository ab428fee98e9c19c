/*
 * config() falls back to SettingsHolder.settings when no ConfigData was given, which is always the
 * case for MODULE$.
 */
package unnamed;

/**
 * The settings of an actor system; MODULE$ holds the process-wide ones.
 */
public final class Settings {
    public static final Settings MODULE$ = new Settings(null);

    private final ConfigData config;

    public Settings(ConfigData config) {
        this.config = config;
    }

    public ConfigData config() {
        return config != null ? config : SettingsHolder.settings;
    }

    public Flow getDefault() {
        // Makes a new KindWrapper on each call.
        return new KindWrapper(DefaultSettingsHolder.defaults);
    }
}
