/*
 * Gives out NamedPair values through the one shared MODULE$ instance.
 */
package unnamed;

/**
 * Makes pairs.
 */
public final class Pairs {
    public static final Pairs MODULE$ = new Pairs();

    private Pairs() {
    }

    public NamedPair pair(Object first, Object second) {
        return new NamedPair(first, second);
    }
}
