/*
 * Zero-argument function whose result is Codecs' empty set.
 */
package unnamed;

/**
 * No tags: the empty set.
 */
public final class EmptyKeysDefault extends AbstractFunction0 implements Applicable {
    public EmptyKeysDefault(SummarySpanStatsActor owner) {
    }

    @Override
    public Object apply() {
        // Each call asks Codecs' set factory for its empty set.
        return Codecs.MODULE$.setFactory().empty();
    }
}
