/*
 * Each default turns this into a KindSeq with KindSeq.from and calls the matching KindSeq method.
 * l and foreach are the same operation under two names.
 */
package unnamed;

/**
 * The sequence type under its compiled member names; KindSeq is the sequence and implements it.
 */
public interface awZ extends ayO {
    /** Runs f on each element. */
    default void l(Transform f) {
        KindSeq.from(this).foreach(f);
    }

    /** The elements p refuses. */
    default KindSeq j(Transform p) {
        return KindSeq.from(this).filterNot(p);
    }

    /** Sorted by a less-than function. */
    default KindSeq d(Transform2 lessThan) {
        return KindSeq.from(this).sortWith(lessThan);
    }

    /** How many elements p accepts. */
    default int h(Transform p) {
        return KindSeq.from(this).count(p);
    }

    /** The elements from index from up to (not including) until. */
    default KindSeq c(int from, int until) {
        // On a, b, c, d, the call c(1, 3) gives b and c.
        return KindSeq.from(this).slice(from, until);
    }

    /** Sorted by the key f gives, in the given ordering. */
    default KindSeq c(Transform f, Object ordering) {
        // c overloads by parameter list: c(int, int) slices, c(Transform, Object) sorts, and
        // c(Transform), inherited from avx, filters.
        return KindSeq.from(this).sortBy(f, ordering);
    }

    /** The elements of what f gives for each element (sequences or Flows), in order. */
    default KindSeq g(Transform f) {
        return KindSeq.from(this).flatten(f);
    }

    default void foreach(Transform f) {
        KindSeq.from(this).foreach(f);
    }

    default boolean nonEmpty() {
        return KindSeq.from(this).nonEmpty();
    }
}
