/*
 * Exposes CollectionsFactory under the name CollectionBuilders. Both fields hold the same single
 * instance.
 */
package unnamed;

/**
 * The sequence companion under another module name; it is CollectionsFactory.
 */
public final class CollectionBuilders {
    public static final CollectionsFactory MODULE$ = CollectionsFactory.MODULE$;
    public static final CollectionsFactory INSTANCE = MODULE$;

    private CollectionBuilders() {
    }
}
