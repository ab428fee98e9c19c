/*
 * Function from an end-time string to an Either holding a TimeRange or an error message, closed
 * over a start-time string and the QueryParser whose resolver gives the unit. Both strings are
 * URL-decoded and parsed by DateParsing, and -1 marks a value that did not parse. The result is an
 * error naming whichever of the start, the end or both failed, or else the range from the
 * TimeRangeFactory method that matches the unit.
 */
package unnamed;

public final class TimeRangeParser extends AbstractFunction1 implements Applicable {
    private final QueryParser queryBuilder;
    private final String startParam;

    public final Either parseRange(String endRange) {
        // An unparsable start becomes -1 through UnsetStartTime, so a start that really parses to
        // -1 is also reported as unrecognised.
        final long startTime = BoxesRunTime.unboxToLong(DateParsing.MODULE$.parse(UrlDecoder.MODULE$.decode(startParam)).
            getOrElse(new UnsetStartTime(this)));

        final long endTime = BoxesRunTime.unboxToLong(DateParsing.MODULE$.parse(UrlDecoder.MODULE$.decode(endRange)).
            getOrElse(new UnsetEndTime(this)));

        // The triple is always non-null here, so every range != null test below passes.
        Triple range = new Triple(BoxesRunTime.boxToLong(startTime), BoxesRunTime.boxToLong(endTime), queryBuilder.resolver);

        if (range != null) {
            long from = BoxesRunTime.unboxToLong(range._1());
            long to = BoxesRunTime.unboxToLong(range._2());
            // Both failing gives one combined message using the raw, undecoded strings; for
            // example, start "abc" and end "xyz" give "Unrecognized start and end time parameters:
            // [abc], [xyz]".
            if ((-1) == from) {
                if ((-1) == to) {
                    return SeriesRegistry.MODULE$.failure().error(new RegexGroups(Codecs.MODULE$.augmentString("Unrecognized start and end time parameters: [%s], [%s]")).format(Codecs.MODULE$.WrappedArray((Object) new Object[]{startParam, endRange})));
                }
            }
        }

        Either result;
        // Only the start failed, because the case where both failed has already returned.
        if (range != null && (-1) == BoxesRunTime.unboxToLong(range._1())) {
            result = SeriesRegistry.MODULE$.failure().error(new RegexGroups(Codecs.MODULE$.augmentString("Unrecognized start time parameter: [%s]")).format(Codecs.MODULE$.WrappedArray((Object) new Object[]{startParam})));
        } else if (range == null || (-1) != BoxesRunTime.unboxToLong(range._2())) {
            if (range != null) {
                long from = BoxesRunTime.unboxToLong(range._1());
                long to = BoxesRunTime.unboxToLong(range._2());
                Address unit = (Address) range._3();
                // Units are compared null-safely in the order minutes, hours, days, months, exact,
                // and the first one that matches returns its range.
                Address expected = PeriodUnits.MODULE$.getMinutes();
                Address actual = unit;
                if ((expected == null ? actual == null : expected.equals(actual))) {
                    return SeriesRegistry.MODULE$.success().result(TimeRangeFactory.MODULE$.minutesBetween(from, to));
                }
            }

            if (range != null) {
                long from = BoxesRunTime.unboxToLong(range._1());
                long to = BoxesRunTime.unboxToLong(range._2());
                Address unit = (Address) range._3();
                Address expected = PeriodUnits.MODULE$.getHours();
                Address actual = unit;
                if ((expected == null ? actual == null : expected.equals(actual))) {
                    return SeriesRegistry.MODULE$.success().result(TimeRangeFactory.MODULE$.hoursBetween(from, to));
                }
            }

            if (range != null) {
                long from = BoxesRunTime.unboxToLong(range._1());
                long to = BoxesRunTime.unboxToLong(range._2());
                Address unit = (Address) range._3();
                Address expected = PeriodUnits.MODULE$.getDays();
                Address actual = unit;
                if ((expected == null ? actual == null : expected.equals(actual))) {
                    return SeriesRegistry.MODULE$.success().result(TimeRangeFactory.MODULE$.daysBetween(from, to));
                }
            }

            if (range != null) {
                long from = BoxesRunTime.unboxToLong(range._1());
                long to = BoxesRunTime.unboxToLong(range._2());
                Address unit = (Address) range._3();
                Address expected = PeriodUnits.MODULE$.getMonths();
                Address actual = unit;
                if ((expected == null ? actual == null : expected.equals(actual))) {
                    return SeriesRegistry.MODULE$.success().result(TimeRangeFactory.MODULE$.monthsBetween(from, to));
                }
            }

            if (range != null) {
                long from = BoxesRunTime.unboxToLong(range._1());
                long to = BoxesRunTime.unboxToLong(range._2());
                Address unit = (Address) range._3();
                Address expected = PeriodUnits.MODULE$.getExact();
                Address actual = unit;
                if ((expected == null ? actual == null : expected.equals(actual))) {
                    result = SeriesRegistry.MODULE$.success().result(TimeRangeFactory.MODULE$.exactRange(from, to));
                    return result;
                }
            }
            // A resolver unit that matches none of the five throws MatchError carrying the triple.
            throw new MatchError(range);
        } else {
            // Only the end failed; the message quotes the raw end string.
            result = SeriesRegistry.MODULE$.failure().error(new RegexGroups(Codecs.MODULE$.augmentString("Unrecognized end time parameter: [%s]")).format(Codecs.MODULE$.WrappedArray((Object) new Object[]{endRange})));
        }
        return result;
    }

    @Override
    public final Object apply(Object v1) {
        return parseRange((String) v1);
    }

    public TimeRangeParser(QueryParser queryBuilder, String startParam) {
        // A null QueryParser is rejected at construction, because parseRange reads its resolver.
        if (queryBuilder == null) {
            throw new NullPointerException();
        }
        this.queryBuilder = queryBuilder;
        this.startParam = startParam;
    }
}
