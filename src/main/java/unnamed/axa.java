/*
 * a gives KindSeq.from(elements) directly, and c gives the same shared CollectionsFactory.BUILDER
 * that aFJ.d returns.
 */
package unnamed;

/**
 * The list companion under its compiled name: a list of the given elements, and the builder value.
 */
public final class axa {
    public static final axa MODULE$ = new axa();

    private axa() {
    }

    public KindSeq a(Object elements) {
        return KindSeq.from(elements);
    }

    public Object c() {
        return CollectionsFactory.BUILDER;
    }
}
