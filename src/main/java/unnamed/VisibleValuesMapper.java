package unnamed;

/**
 * Maps a changed key to the values now visible under it.
 */
public final class VisibleValuesMapper extends AbstractFunction1 {
    private final SubclassifiedIndex index;

    public VisibleValuesMapper(SubclassifiedIndex index) {
        this.index = index;
    }

    @Override
    public Object apply(Object change) {
        Object key = ((NamedPair) change).first();
        return new NamedPair(key, index.getIndexOf(key));
    }
}
