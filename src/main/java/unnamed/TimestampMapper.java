/*
 * Sort key for loadPageByKey: a PageRecord's range start as a boxed long. LongOrdering sorts on it
 * ascending before the list is reversed.
 */
package unnamed;

public final class TimestampMapper extends AbstractFunction1 implements SerializableMarker {
    public final long timestampOf(PageRecord entry) {
        long result = entry.getRange().getStart();
        return result;
    }

    public TimestampMapper(DocumentPageLoader outer) {}

    @Override
    public final Object apply(Object entry) {
        long result = this.timestampOf((PageRecord) entry);
        return Boxing.boxLong(result);
    }
}
