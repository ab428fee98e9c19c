/*
 * Marks failures caused by the config reader rather than by the settings.
 */
package unnamed;

/**
 * A fault in the config reader itself, not in the settings.
 */
public class ConfigBugException extends RuntimeException {
    public ConfigBugException(String message) {
        super(message);
    }
}
