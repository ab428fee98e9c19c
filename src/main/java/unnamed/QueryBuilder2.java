/*
 * Static helpers that turn a request path into an Either holding a TimeRange on success or an
 * error. buildQuery URL-decodes the path and tries, in order, the minute, hour, day and month
 * duration patterns from LogPatterns, each of which gives a range ending at the current time. If
 * none matches, it reads start and end strings from the path and passes them to the builder's
 * resolve with a unit picked from a rangeType marker. runQuery uses a default range when no start
 * is given.
 */
package unnamed;

public abstract class QueryBuilder2 {
    /**
     * This overload does nothing; init calls it only for its signature.
     */
    public static void register(QueryBuilder builder) {
    }

    // The actor query resolvers call register and buildQuery under these names.
    public static void init(QueryBuilder builder) {
        register(builder);
    }

    public static Either register(QueryBuilder builder, String path) {
        // The two-argument overload is just another name for buildQuery.
        return buildQuery(builder, path);
    }

    public static Either buildQuery(QueryBuilder builder, String path) {
        String decodedPath = UrlDecoder.MODULE$.decode(path);
        Flow minuteMatch = LogPatterns.MODULE$.getMinutePattern().unapplySeq(decodedPath);
        Either result;
        // Each pattern counts only when its match is present, non-null and has exactly one
        // captured group.
        if (!minuteMatch.isEmpty() && minuteMatch.get() != null && ((KindSeq) minuteMatch.get()).lengthCompare(1) == 0) {
            String dur = (String) ((KindSeq) minuteMatch.get()).apply(0);
            // The captured count is parsed as an int and paired with the current clock; for
            // example, a captured "15" gives minuteRange(now, 15).
            result = SeriesRegistry.MODULE$.success().result(TimeRangeFactory.MODULE$.minuteRange(System.currentTimeMillis(), new RegexGroups(Codecs.MODULE$.augmentString(dur)).toInt()));
        } else {
            Flow hourMatch = LogPatterns.MODULE$.getHourPattern().unapplySeq(decodedPath);
            if (!hourMatch.isEmpty() && hourMatch.get() != null && ((KindSeq) hourMatch.get()).lengthCompare(1) == 0) {
                String dur = (String) ((KindSeq) hourMatch.get()).apply(0);
                result = SeriesRegistry.MODULE$.success().result(TimeRangeFactory.MODULE$.hourRange(System.currentTimeMillis(), new RegexGroups(Codecs.MODULE$.augmentString(dur)).toInt()));
            } else {
                Flow dayMatch = LogPatterns.MODULE$.getDayPattern().unapplySeq(decodedPath);
                if (!dayMatch.isEmpty() && dayMatch.get() != null && ((KindSeq) dayMatch.get()).lengthCompare(1) == 0) {
                    String dur = (String) ((KindSeq) dayMatch.get()).apply(0);
                    result = SeriesRegistry.MODULE$.success().result(TimeRangeFactory.MODULE$.dayRange(System.currentTimeMillis(), new RegexGroups(Codecs.MODULE$.augmentString(dur)).toInt()));
                } else {
                    Flow monthMatch = LogPatterns.MODULE$.getMonthPattern().unapplySeq(decodedPath);
                    if (!monthMatch.isEmpty() && monthMatch.get() != null && ((KindSeq) monthMatch.get()).lengthCompare(1) == 0) {
                        String dur = (String) ((KindSeq) monthMatch.get()).apply(0);
                        result = SeriesRegistry.MODULE$.success().result(TimeRangeFactory.MODULE$.monthRange(System.currentTimeMillis(), new RegexGroups(Codecs.MODULE$.augmentString(dur)).toInt()));
                    } else if (decodedPath.contains("rangeType=minute")) {
                        // The raw path is passed here because startRange and endRange decode it
                        // themselves.
                        result = builder.resolve(startRange(builder, path), endRange(builder, path), PeriodUnits.MODULE$.getMinutes());
                    } else if (decodedPath.contains("rangeType=hour")) {
                        result = builder.resolve(startRange(builder, path), endRange(builder, path), PeriodUnits.MODULE$.getHours());
                    } else if (decodedPath.contains("rangeType=day")) {
                        result = builder.resolve(startRange(builder, path), endRange(builder, path), PeriodUnits.MODULE$.getDays());
                    } else if (decodedPath.contains("rangeType=month")) {
                        result = builder.resolve(startRange(builder, path), endRange(builder, path), PeriodUnits.MODULE$.getMonths());
                    } else {
                        result = builder.resolve(startRange(builder, path), endRange(builder, path), PeriodUnits.MODULE$.getExact());
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the start string captured by LogPatterns' start pattern as a present Flow, or the
     * empty Flow when the match fails or does not have exactly one group.
     */
    private static Flow startRange(QueryBuilder builder, String path) {
        String decoded = UrlDecoder.MODULE$.decode(path);
        Flow startMatch = LogPatterns.MODULE$.getStartPattern().unapplySeq(decoded);
        Flow result;
        if (!startMatch.isEmpty() && startMatch.get() != null && ((KindSeq) startMatch.get()).lengthCompare(1) == 0) {
            String startStr = (String) ((KindSeq) startMatch.get()).apply(0);
            result = new KindWrapper(startStr);
        } else {
            result = EmptyFlow.MODULE$;
        }
        return result;
    }

    /**
     * Works like startRange but uses the end pattern; resolve receives both options and can see
     * either one as empty.
     */
    private static Flow endRange(QueryBuilder builder, String path) {
        String decoded = UrlDecoder.MODULE$.decode(path);
        Flow endMatch = LogPatterns.MODULE$.getEndPattern().unapplySeq(decoded);
        Flow result;
        if (!endMatch.isEmpty() && endMatch.get() != null && ((KindSeq) endMatch.get()).lengthCompare(1) == 0) {
            String endStr = (String) ((KindSeq) endMatch.get()).apply(0);
            result = new KindWrapper(endStr);
        } else {
            result = EmptyFlow.MODULE$;
        }
        return result;
    }

    public static Either runQuery(QueryBuilder builder, Flow startDt, Flow endDt, Address resolution) {
        // If startDt is present, QueryParser builds the result from it together with endDt and
        // resolution; if it is empty, DefaultQueryFactory's success range is used.
        return (Either) (startDt.flatMap(new QueryParser(builder, endDt, resolution))).getOrElse(new DefaultQueryFactory(builder));
    }
}
