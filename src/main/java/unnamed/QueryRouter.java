/*
 * Matches a request path against the time series path pattern, which must yield exactly three
 * captured groups: node, actor system and dispatcher. Any other path is rejected as an invalid
 * URI. For a match, the router parses the time range from the query string and hands its span in
 * minutes to SeriesRegistry's series lookup. It then builds a Query whose from and to values are
 * taken from the same query string, and returns the registry's lookup of that Query.
 */
package unnamed;

/**
 * Turns dispatcher time series request paths and parameters into a {@link Query}.
 */
public class QueryRouter implements QueryParamSettings, QueryBuilder {

    /**
     * Derives the query's from value from the raw query string through QueryParamExtractor's
     * sampling extraction.
     */
    public Flow fromDate(String urlParam) {
        return QueryParamExtractor.extractSampling(this, urlParam);
    }

    /**
     * Derives the query's to value from the same query string through the max-points extraction.
     */
    public Flow toDate(String param) {
        return QueryParamExtractor.extractMaxPoints(this, param);
    }

    @Override
    public Either resolve(Flow timeParam, Flow rpoParam, Address sys) {
        return QueryBuilder2.runQuery(this, timeParam, rpoParam, sys);
    }

    public Either route(String urlPath, String urlParams) {
        Flow matches = TimeseriesPathPattern.MODULE$.getPattern().matchSeq(urlPath);
        // All three checks must hold: a match, a non-null group list and exactly three groups.
        // Groups 0, 1 and 2 become node, actor system and dispatcher, in that order.
        if (!matches.isEmpty() && matches.get() != null && ((KindSeq) matches.get()).lengthCompare(3) == 0) {
            return queryPoints(urlParams, (String) ((KindSeq) matches.get()).apply(0), (String) ((KindSeq) matches.get()).apply(1), (String) ((KindSeq) matches.get()).apply(2));
        } else {
            return SeriesRegistry.MODULE$.getErrors().reject("Invalid URI: " + urlPath);
        }
    }

    public Either parseTimeRange(String range) {
        // A Left passes through unchanged. A Right is checked against SeriesRegistry using the
        // whole minutes between start and end, and that lookup gives the final Either.
        Either timeRange = QueryBuilder2.buildQuery(this, range);

        if (timeRange instanceof Left) {
            return (Left) timeRange;
        } else {
            if (timeRange instanceof Right) {
                TimeRange parsed = (TimeRange) ((Right) timeRange).getValue();
                return SeriesRegistry.MODULE$.getSeries().find(TimeRangeFactory.MODULE$.minutesBetween(parsed.getStart(), parsed.getEnd()));
            } else {
                throw new UnmatchedValueError(timeRange);
            }
        }
    }

    private final Either queryPoints(String urlParams, String node, String actorSystem, String dispatcher) {
        Either timeRange = parseTimeRange(urlParams);

        if (timeRange instanceof Left) {
            // The error message is wrapped again through the registry's reject, so callers see the
            // same kind of Left as for an invalid URI.
            String message = (String) ((Left) timeRange).getMessage();
            return SeriesRegistry.MODULE$.getErrors().reject(message);
        } else {
            if (timeRange instanceof Right) {
                TimeRange parsed = (TimeRange) ((Right) timeRange).getValue();
                // The from and to values are computed only after the time range has parsed.
                Flow fp = fromDate(urlParams);
                Flow tp = toDate(urlParams);

                return SeriesRegistry.MODULE$.getSeries().find(new Query(parsed, node, actorSystem, dispatcher, fp, tp));
            } else {
                throw new UnmatchedValueError(timeRange);
            }
        }
    }

    public QueryRouter() {
        QueryBuilder2.register(this);
        QueryParamExtractor.configure(this);
    }
}
