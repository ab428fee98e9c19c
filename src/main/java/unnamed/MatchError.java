/*
 * An unchecked exception carrying the unmatched value, whose message names that value and its
 * runtime class.
 */
package unnamed;

/**
 * Thrown when a value matches none of the cases a piece of code expects.
 */
public class MatchError extends RuntimeException {
    private final Object value;

    public MatchError(Object value) {
        super();
        this.value = value;
    }

    public Object value() {
        return value;
    }

    @Override
    public String getMessage() {
        if (value == null) {
            return "null";
        }
        // An Integer 42 gives the message 42 (of class java.lang.Integer).
        return value + " (of class " + value.getClass().getName() + ")";
    }
}
