package unnamed;

/**
 * A MatchError under the name some files throw.
 */
public class UnmatchedValueError extends MatchError {
    public UnmatchedValueError(Object value) {
        super(value);
    }
}
