/*
 * Builds the query string for the next page from an offset, the page limit and the time filter.
 */
package unnamed;

public final class NextLinkBuilder
        extends AbstractFunction1
        implements Function0 {
    public final String linkAt(int offset) {
        // With offset 100 and limit 50 the paging part is "offset=100&limit=50". The limit always
        // comes from the stored Paging, while the offset comes from the argument.
        String paging = (new RegexGroups(Predef.MODULE$.wrapString(TraceUrls.MODULE$.getPagingFormat()))).format(Predef.MODULE$.wrapArray((Object) (new Object[]{NumberBoxer.boxToInteger(offset), NumberBoxer.boxToInteger(this.pagination.getLimit())})));
        Flow filterLink = TraceUrls.MODULE$.validateFilter(this.filter);
        // When validateFilter yields a time range, it is appended after an ampersand; otherwise
        // the paging part stands alone.
        return (new MessageBuilder()).append(paging).append(filterLink.map(new AmpersandPrefix(this)).getOrElse(new EmptyStringSupplier2(this))).toString();
    }

    @Override
    public Object apply(Object v1) {
        return this.linkAt(NumberBoxer.unboxToInt(v1));
    }

    private final Paging pagination;

    private final TimeRange filter;

    public NextLinkBuilder(Paging pagination, TimeRange filter) {
        super();
        this.pagination = pagination;
        this.filter = filter;
    }
}
