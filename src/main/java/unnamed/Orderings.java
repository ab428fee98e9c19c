/*
 * A holder that exposes the one OrderingInstance under the two field names MODULE$ and INSTANCE.
 */
package unnamed;

/**
 * The natural ordering under another module name; it is OrderingInstance.
 */
public final class Orderings {
    public static final OrderingInstance MODULE$ = OrderingInstance.MODULE$;
    public static final OrderingInstance INSTANCE = MODULE$;

    private Orderings() {
    }
}
