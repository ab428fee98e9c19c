package unnamed;

/**
 * Maps a node to its contents; apply throws ClassCastException unless it is given a StatsStream.
 */
public final class PageBodyFunction extends AbstractFunction1 implements SerializableMarker {
    public PageBodyFunction(PageLookupFunction outer) {}

    public final Folder bodyOf(StatsStream draft) {
        Folder result = draft.contents();
        return result;
    }

    @Override
    public final Object apply(Object draft) {
        StatsStream typed = (StatsStream) draft;
        Folder result = this.bodyOf(typed);
        return result;
    }
}
