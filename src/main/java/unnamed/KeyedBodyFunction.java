package unnamed;

/**
 * Maps a node to its contents; apply throws ClassCastException unless it is given a StatsNode.
 */
public final class KeyedBodyFunction extends AbstractFunction1 implements SerializableMarker {
    public final Folder bodyOf(StatsNode draft) {
        Folder result = draft.contents();
        return result;
    }

    public KeyedBodyFunction(KeyedLookupFunction outer) {}

    @Override
    public final Object apply(Object draft) {
        StatsNode typed = (StatsNode) draft;
        Folder result = this.bodyOf(typed);
        return result;
    }
}
