/*
 * Adds c(p), a filter over KindSeq.from(this), to the operations inherited from awZ.
 */
package unnamed;

/**
 * A sequence type under its compiled name; KindSeq and ListBuilder implement it.
 */
public interface avx extends awZ {
    /** The elements p accepts. */
    default KindSeq c(Transform p) {
        return KindSeq.from(this).filter(p);
    }
}
