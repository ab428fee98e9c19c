/*
 * Gives DispatcherRef's set operations under short names. Each default casts this to DispatcherRef
 * and calls the matching method, so any implementor that is not a DispatcherRef throws
 * ClassCastException on every call.
 */
package unnamed;

/**
 * The set type under its compiled member names; DispatcherRef is the set and implements it.
 */
public interface aDL {
    /** The size. */
    default int i() {
        return ((DispatcherRef) this).size();
    }

    /** The set with value added. */
    default DispatcherRef d(Object value) {
        return ((DispatcherRef) this).plus(value);
    }

    /** The set without value. */
    default DispatcherRef c(Object value) {
        return ((DispatcherRef) this).minus(value);
    }

    /** Runs f on each element. */
    default void l(Transform f) {
        ((DispatcherRef) this).foreach(f);
    }

    /** Maps each element (the builder is not needed). */
    default DispatcherRef a(Transform f, Object builder) {
        // The builder argument is never read, so a(f, anything) gives the same set as map(f).
        return ((DispatcherRef) this).map(f);
    }

    /** The elements as a list. */
    default KindSeq w() {
        return ((DispatcherRef) this).toSeq();
    }
}
