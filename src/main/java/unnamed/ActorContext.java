/*
 * Names one long setting: get looks the key up in ConfigData on every call, so a changed value is
 * seen the next time an actor is made.
 */
package unnamed;

/**
 * A millisecond setting an actor of the analyzer actors factory is created with: get() reads it
 * from the settings each time an actor is made.
 */
public final class ActorContext {
    private final ConfigData config;
    private final String key;

    public ActorContext(ConfigData config, String key) {
        this.config = config;
        this.key = key;
    }

    public long get() {
        return config.getLong(key);
    }
}
