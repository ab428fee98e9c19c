/*
 * Wrapper whose value() StoreLookup and StoredPairMapper unwrap from store results.
 */
package unnamed;

public abstract interface StoredValue {
    public abstract Object value();
}
