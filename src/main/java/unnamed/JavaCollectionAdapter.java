package unnamed;

import java.util.Collection;

/**
 * Views a Java collection as a KindSeq; the elements are copied in the collection's iteration
 * order.
 */
public final class JavaCollectionAdapter {
    public static final JavaCollectionAdapter MODULE$ = new JavaCollectionAdapter();

    private JavaCollectionAdapter() {
    }

    public KindSeq wrap(Collection collection) {
        return KindSeq.fromIterable(collection);
    }
}
