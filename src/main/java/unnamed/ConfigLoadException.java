/*
 * Reports a settings file that cannot be read, or a setting that is missing or malformed.
 */
package unnamed;

/**
 * A settings file that can't be read or a setting that is missing or malformed.
 */
public class ConfigLoadException extends RuntimeException {
    public ConfigLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
