/*
 * l casts this to ListBuilder, adds the value, and returns this so that calls can chain.
 */
package unnamed;

/**
 * The growable list type seen as something values are added to; ListBuilder implements it.
 */
public interface aIS {
    /** Adds value at the end. */
    default aIS l(Object value) {
        ((ListBuilder) this).add(value);
        return this;
    }
}
