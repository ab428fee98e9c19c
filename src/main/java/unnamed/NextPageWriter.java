/*
 * Writes the next-page fields for one offset into the events JSON: always the numeric
 * nextPosition, and a next link only when the EventsWriter's hasNextPage check passes. Boxed calls
 * to apply are unboxed and go through writePosition into apply$mcVI$sp.
 */
package unnamed;

public final class NextPageWriter extends IntConsumerFunction implements Function0 {
    public final void writePosition(int position) {
        this.apply$mcVI$sp(position);
    }

    @Override
    public void apply$mcVI$sp(int position) {
        this.generator.writeNumber("nextPosition", position);

        // The link is the events path, then "?", then the paged query, e.g.
        // "/monitoring/trace/events?offset=100&limit=50". With no paged query it ends in a bare
        // "?".
        if (this.writer.hasNextPage()) {
            Flow links = TraceUrls.MODULE$.pagedLinks(this.pagination, this.filter);
            String next = (new MessageBuilder())
                .append(TraceUrls.MODULE$.getEventsPath())
                .append("?")
                .append(links.getOrElse(new EmptyNextSuffix(this)))
                .toString();

            // The link string is written through wrapGenerator, whereas nextPosition goes straight
            // to the raw generator.
            this.writer.wrapGenerator(this.generator).writeString("next", next);
        }

    }

    @Override
    public Object apply(Object v1) {
        this.writePosition(NumberBoxer.unboxToInt(v1));
        return UnitValue.UNIT;
    }

    private final EventsWriter writer;

    private final TimeRange filter;

    private final Paging pagination;

    private final JsonGenerator generator;

    public NextPageWriter(EventsWriter writer, TimeRange filter, Paging pagination,
                          JsonGenerator generator) {
        super();
        if (writer == null) {
            throw new NullPointerException();
        } else {
            this.writer = writer;
            this.filter = filter;
            this.pagination = pagination;
            this.generator = generator;
        }
    }
}
