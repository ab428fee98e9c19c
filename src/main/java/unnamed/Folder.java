/*
 * Implementors supply the basic walk, filter, map and conversion operations, and the defaults
 * build on them. foldTo and transform are just map and flatMap, and toFolder returns the same
 * object. Both folds go through toSeq.
 */
package unnamed;

/**
 * A collection walked in order (the program's Iterable); KindSeq is the one that holds the values.
 */
public interface Folder {
    boolean isEmpty();

    int size();

    void foreach(Transform f);

    KindSeq filter(Transform p);

    KindSeq map(Transform f, Object builder);

    KindSeq flatMap(Transform f, Object builder);

    KindSeq toList();

    KindSeq toSeq();

    /** Maps every value into a new collection. */
    default KindSeq foldTo(Transform f, Object builder) {
        return map(f, builder);
    }

    /** Maps every value to a collection and joins them. */
    default KindSeq transform(Transform f, Object builder) {
        return flatMap(f, builder);
    }

    default Folder toFolder() {
        return this;
    }

    /** Combines the values in order, starting from zero. */
    default Object fold(Object zero, Transform2 op) {
        // Folding is delegated to the sequence from toSeq, so each fold first costs one toSeq
        // conversion.
        return toSeq().fold(zero, op);
    }

    /** Combines the values from first to last, starting from zero. */
    default Object foldLeft(Object zero, Transform2 op) {
        return toSeq().foldLeft(zero, op);
    }
}
