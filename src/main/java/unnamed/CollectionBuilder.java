/*
 * Exposes the single shared collection builder value under its own module name.
 */
package unnamed;

/**
 * The builder value handed to map and toCollection; a KindSeq always builds a KindSeq.
 */
public final class CollectionBuilder {
    /**
     * The very object CollectionsFactory.BUILDER, so comparing the two by identity succeeds.
     */
    public static final Object MODULE$ = CollectionsFactory.BUILDER;

    private CollectionBuilder() {
    }
}
