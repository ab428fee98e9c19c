/*
 * Builds a fresh FilterState from any collection KindSeq.from accepts, adding each element in
 * order. Duplicates collapse to one key, and the first occurrence fixes its position.
 */
package unnamed;

/**
 * Makes FilterStates.
 */
public final class FilterStateFactory {
    public static final FilterStateFactory MODULE$ = new FilterStateFactory();

    private FilterStateFactory() {
    }

    /** A new state holding the given keys. */
    public FilterState forKey(Object keys) {
        final FilterState state = new FilterState();
        KindSeq.from(keys).foreach(new AbstractFunction1() {
            @Override
            public Object apply(Object key) {
                state.add(key);
                return UnitValue.UNIT;
            }
        });
        return state;
    }
}
