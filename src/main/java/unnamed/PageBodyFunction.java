package unnamed;

/**
 * Maps a node to its contents; apply throws ClassCastException unless it is given a StatsNode.
 */
public final class PageBodyFunction extends AbstractFunction1 implements SerializableMarker {
    public PageBodyFunction(PageLookupFunction outer) {}

    public final Folder bodyOf(StatsNode draft) {
        Folder result = draft.contents();
        return result;
    }

    @Override
    public final Object apply(Object draft) {
        StatsNode typed = (StatsNode) draft;
        Folder result = this.bodyOf(typed);
        return result;
    }
}
