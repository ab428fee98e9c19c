/*
 * Both accessors read again on each call: actorConfig from ConfigLoader.newConfig and timeout from
 * Settings.MODULE$.config(). A setting of 5000 gives a 5000 ms span.
 */
package unnamed;

/**
 * The settings of the process-wide actor system: its config and how long a graceful stop may take
 * (atmos.system.stop-timeout, in milliseconds).
 */
public final class AtmosSettings {
    public static final AtmosSettings INSTANCE = new AtmosSettings();

    private AtmosSettings() {
    }

    public ConfigData actorConfig() {
        return ConfigLoader.newConfig();
    }

    public TimeSpan timeout() {
        return new TimeSpanBuilder(Settings.MODULE$.config().getLong("atmos.system.stop-timeout")).millis();
    }
}
