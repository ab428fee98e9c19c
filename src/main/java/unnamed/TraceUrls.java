/*
 * Holds the fixed URL pieces of the trace API in a single instance: path prefixes, route segments,
 * id patterns and query formats, plus two helpers that build query fragments. The static block
 * creates the instance, and the constructor publishes it through MODULE$ before filling the
 * fields. validateFilter turns a time filter into an optional startTime/endTime fragment.
 * pagedLinks maps a paging's next offset through NextLinkBuilder, which in turn uses
 * validateFilter and the paging format.
 */
package unnamed;

public final class TraceUrls {
    /**
     * The constructor sets this on its first line, so it refers to the instance as soon as the
     * static block has run.
     */
    public static TraceUrls MODULE$;

    static {
        new TraceUrls();
    }

    /**
     * The two segment getters feed the contains checks in TraceHttpHandler.handle.
     */
    public final String getEventsSegment() {
        return this.eventsSegment;
    }

    public final String getSpansSegment() {
        return this.spansSegment;
    }

    public final String getTracePath() {
        return this.tracePath;
    }

    public final String getTreePath() {
        return this.treePath;
    }

    public final String getEventPath() {
        return this.eventPath;
    }

    public final String getSpanPath() {
        return this.spanPath;
    }

    public final String getEventsPath() {
        return this.eventsPath;
    }

    public final String getSpansPath() {
        return this.spansPath;
    }

    public final Regex getTreeIdRegex() {
        return this.treeIdRegex;
    }

    public final Regex getEventIdRegex() {
        return this.eventIdRegex;
    }

    public final Regex getSpanIdRegex() {
        return this.spanIdRegex;
    }

    public final Regex getIdRegex() {
        return this.idRegex;
    }

    public final String getTimeRangeFormat() {
        return this.timeRangeFormat;
    }

    public final String getPagingFormat() {
        return this.pagingFormat;
    }

    private final String eventsSegment;

    private final String spansSegment;

    /**
     * A period equal to the PeriodUnits all value, or a period and all value that are both null,
     * yields no time-range fragment. A null period with a non-null all value falls through and
     * gets one.
     */
    public Flow validateFilter(TimeRange filter) {
        Flow link;
        Address period = filter.getPeriod();
        Address all = PeriodUnits.MODULE$.getAll();
        if (period == null) {
            if (all == null) {
                link = EmptyFlow.MODULE$;
                return link;
            }
        } else if (period.equals(all)) {
            link = EmptyFlow.MODULE$;
            return link;
        }

        // For example, a start s and an end e give "startTime=S&endTime=E", where S and E are
        // DateFormatter's text for each.
        String range = (new RegexGroups(Predef.MODULE$.wrapString(this.getTimeRangeFormat()))).format(Predef.MODULE$.wrapArray((Object) (new Object[]{DateFormatter.MODULE$.format(filter.getStart()), DateFormatter.MODULE$.format(filter.getEnd())})));
        link = new KindWrapper(range);
        return link;
    }

    public Flow pagedLinks(Paging pagination, TimeRange filter) {
        Flow nextPage = pagination.getNextPage();
        NextLinkBuilder builder = new NextLinkBuilder(pagination, filter);
        // With a next offset of 100, a limit of 50 and no time range, this yields
        // "offset=100&limit=50".
        return nextPage.map(builder);
    }

    private TraceUrls() {
        MODULE$ = this;
        this.eventsSegment = "events";
        this.spansSegment = "spans";
        this.tracePath = "/monitoring/trace/";
        // Assignment order matters here: the derived paths read tracePath and the segments through
        // getters, so moving them above those assignments would read unset fields. The values are
        // "/monitoring/trace/tree/", "/monitoring/trace/event/" and "/monitoring/trace/span/",
        // while eventsPath and spansPath get no trailing slash, e.g. "/monitoring/trace/events".
        this.treePath = (new MessageBuilder()).append(getTracePath()).append("tree/").toString();
        this.eventPath = (new MessageBuilder()).append(getTracePath()).append("event/").toString();
        this.spanPath = (new MessageBuilder()).append(getTracePath()).append("span/").toString();
        this.eventsPath = (new MessageBuilder()).append(getTracePath()).append(getEventsSegment()).toString();
        this.spansPath = (new MessageBuilder()).append(getTracePath()).append(getSpansSegment()).toString();
        // Each id pattern captures a run of word characters and hyphens after its marker; for
        // example "/monitoring/trace/tree/ab-12" gives "ab-12", and characters such as '.' are not
        // part of the run.
        this.treeIdRegex = (new RegexGroups(Predef.MODULE$.wrapString("^.*/tree\\/([\\w\\-]+)"))).toRegex();
        this.eventIdRegex = (new RegexGroups(Predef.MODULE$.wrapString("^.*/event\\/([\\w\\-]+)"))).toRegex();
        this.spanIdRegex = (new RegexGroups(Predef.MODULE$.wrapString("^.*/span\\/([\\w\\-]+)"))).toRegex();
        // idRegex has no marker and captures after a final slash, which is why handle tries it
        // last.
        this.idRegex = (new RegexGroups(Predef.MODULE$.wrapString("^.*/([\\w\\-]+)"))).toRegex();
        // Both formats take two %s values in order: start then end, and offset then limit.
        this.timeRangeFormat = "startTime=%s&endTime=%s";
        this.pagingFormat = "offset=%s&limit=%s";
    }

    private final String tracePath;

    private final String treePath;

    private final String eventPath;

    private final String spanPath;

    private final String eventsPath;

    private final String spansPath;

    private final Regex treeIdRegex;

    private final Regex eventIdRegex;

    private final Regex spanIdRegex;

    private final Regex idRegex;

    private final String timeRangeFormat;

    private final String pagingFormat;

}
