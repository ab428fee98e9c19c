/*
 * A MatchError subclass that adds nothing but its name and is built from the same value.
 */
package unnamed;

/**
 * A MatchError under the name some files throw.
 */
public class MatchFailure extends MatchError {
    public MatchFailure(Object value) {
        super(value);
    }
}
