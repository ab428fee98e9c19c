/*
 * Predicate for loadPageByKey that keeps a PageRecord only when its status reports isValid.
 */
package unnamed;

public final class IsValidFilter extends AbstractFunction1 implements SerializableMarker {
    @Override
    public final Object apply(Object entry) {
        PageRecord typed = (PageRecord) entry;
        return Boxing.boxBoolean(this.isValid(typed));
    }

    public IsValidFilter(DocumentPageLoader outer) {}

    public final boolean isValid(PageRecord entry) {
        return entry.getStatus().isValid();
    }
}
