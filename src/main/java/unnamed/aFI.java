/*
 * Keeps a KindSeq's operations but returns aFI. Each method calls the KindSeq operation and passes
 * the result through of, so callers always get an aFI back.
 */
package unnamed;

/**
 * The sequence of key nodes a SubclassifiedIndex keeps, under its compiled member names.
 */
public final class aFI extends KindSeq {

    aFI(Object[] items) {
        super(items);
    }

    /**
     * An aFI comes back as the same object, while any other sequence is copied through toArray
     * into a new aFI.
     */
    static aFI of(KindSeq seq) {
        return seq instanceof aFI ? (aFI) seq : new aFI(seq.toArray());
    }

    /** The elements of what f gives for each element, in order. */
    @Override
    public aFI b(Transform f, Object builder) {
        return of(flatMap(f));
    }

    /** This sequence with elem added at the end. */
    public aFI b(Object elem, Object builder) {
        // Java picks the b(Transform, Object) overload whenever the first argument's static type
        // is Transform, so appending a Transform as an element needs a cast to Object.
        return of(append(elem));
    }

    /** Whether p accepts some element. */
    public boolean b(Transform p) {
        return exists(p);
    }

    /** Folds the elements from the left, starting from zero. */
    public Object a(Object zero, Transform2 op) {
        return foldLeft(zero, op);
    }

    /** This sequence followed by the elements of other. */
    public aFI a(Object other, Object builder) {
        return of(appendAll(other));
    }

    /** Each element mapped by f. */
    public aFI a(Transform f, Object builder) {
        return of(map(f));
    }

    public String a(String start, String separator, String end) {
        return mkString(start, separator, end);
    }

    /** The elements p accepts and the others. */
    public NamedPair k(Transform p) {
        NamedPair parts = partition(p);
        // Both halves are passed through of, so first and second are each an aFI.
        return new NamedPair(of((KindSeq) parts.first()), of((KindSeq) parts.second()));
    }

    public boolean J_() {
        return nonEmpty();
    }
}
