/*
 * Each default rebuilds this as a KindSeq through KindSeq.from and delegates to it. i(p) filters
 * just as avx's c(p) does, and w returns that KindSeq itself.
 */
package unnamed;

/**
 * A collection walked in order, under its compiled member names; KindSeq implements it (and so
 * does ListBuilder, through avx).
 */
public interface ayO extends avu {
    /** The elements as a list. */
    default KindSeq w() {
        return KindSeq.from(this);
    }

    /** The elements p accepts. */
    default KindSeq i(Transform p) {
        return KindSeq.from(this).filter(p);
    }

    /** Folds the elements from the left, starting from zero. */
    default Object c(Object zero, Transform2 op) {
        // Folds left to right from zero: c(0, add) over 1, 2, 3 computes ((0 + 1) + 2) + 3 = 6.
        return KindSeq.from(this).foldLeft(zero, op);
    }

    /** The pairs (NamedPairs) of this collection as a map; evidence is the identity. */
    default KindMap a(Transform evidence) {
        return KindSeq.from(this).toMap(evidence);
    }

    /** The elements of what f gives for each element, in order (the builder is not needed). */
    default KindSeq b(Transform f, Object builder) {
        return KindSeq.from(this).flatMap(f);
    }
}
