/*
 * Turns a stored entry into a (start, entry) pair.
 */
package unnamed;

/**
 * Pairs a stored entry with the start of the window the mapper gives for it, the key the plan's
 * windows are looked up by.
 */
public final class EntryMapper extends AbstractFunction1 implements Serializable {
    private final Transform mapper;

    @Override
    public final Object apply(Object entry) {
        // For example, if the mapper gives a range starting at 60000, the result is the pair
        // (boxed 60000, entry). The mapper must return a TimeRange.
        return new NamedPair(NumberBoxer.box(((TimeRange) this.mapper.apply(entry)).getStart()), entry);
    }

    public EntryMapper(IntTripleCombiner context, Transform mapper) {
        this.mapper = mapper;
    }
}
