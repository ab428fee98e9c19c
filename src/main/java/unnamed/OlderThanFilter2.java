/*
 * Predicate for loadPageByKey that accepts a PageRecord whose range starts at or before olderThan.
 * With olderThan 40, starts of 30 and 40 pass and 41 fails.
 */
package unnamed;

public final class OlderThanFilter2 extends AbstractFunction1 implements SerializableMarker {
    private final long olderThan;

    public final boolean isOlderThan(PageRecord entry) {
        long start = entry.getRange().getStart();
        return start <= this.olderThan;
    }

    public OlderThanFilter2(DocumentPageLoader outer, long olderThan) {
        this.olderThan = olderThan;
    }

    @Override
    public final Object apply(Object entry) {
        boolean result = this.isOlderThan((PageRecord) entry);
        return Boxing.boxBoolean(result);
    }
}
