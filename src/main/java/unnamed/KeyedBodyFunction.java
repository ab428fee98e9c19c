package unnamed;

/**
 * Maps a node to its contents; apply throws ClassCastException unless it is given a StatsStream.
 */
public final class KeyedBodyFunction extends AbstractFunction1 implements SerializableMarker {
    public final Folder bodyOf(StatsStream draft) {
        Folder result = draft.contents();
        return result;
    }

    public KeyedBodyFunction(KeyedLookupFunction outer) {}

    @Override
    public final Object apply(Object draft) {
        StatsStream typed = (StatsStream) draft;
        Folder result = this.bodyOf(typed);
        return result;
    }
}
