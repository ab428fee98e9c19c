/*
 * Its a(f, builder) maps over KindSeq.from(this) and never reads the builder argument.
 */
package unnamed;

/**
 * An iterable collection under its compiled name; KindSeq implements it.
 */
public interface avu {
    /** Maps each element (the builder is not needed). */
    default KindSeq a(Transform f, Object builder) {
        return KindSeq.from(this).map(f);
    }
}
