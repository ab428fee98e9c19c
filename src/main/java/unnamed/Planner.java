package unnamed;

public abstract class Planner {
    public static awZ buildPlan(IntTripleCombiner context, int storeId, int upperStoreId, avu scanQuery, TimeRange range, Transform mapper, Transform reducer, Transform2 combinator) {
        Predef$ predef = Predef$.MODULE$;
        aqj period = range.getPeriod();
        aqj allPeriods = PeriodUnits.MODULE$.getAll();
        // The condition holds only when the period differs from the all-periods value. A null
        // period counts as different unless that value is null too.
        predef.a(period == null ? allPeriods != null : !period.equals(allPeriods));

        aCT store = Predef$.MODULE$.b().e().b((auI) scanQuery.a(new EntryMapper(context, mapper), avv.MODULE$.c()));
        avg series = expandSeries(context, range);
        // Windows per group. A value at or above the window count skips grouping.
        int downSample = context.combine(storeId, upperStoreId, series.i());
        // Either resolves every window on its own or groups the windows and combines each group.
        if (downSample >= series.i()) {
            return (awZ) series.a(new ResolveEntry(context, store, reducer), avh.MODULE$.c());
        } else {
            // Example: 10 windows with downSample 3 gives remainder 1. A downSample of zero
            // reaching this branch throws ArithmeticException.
            avx trimmed = (avx) series.h(series.i() % downSample);
            // Example: 10 / 3 = 3, the argument passed for grouping.
            return (awZ) trimmed.c(series.i() / downSample).o_().a(new ScanStage(context, store, range, reducer, combinator), aCu.MODULE$.d());
        }
    }

    public static int countStages(IntTripleCombiner context, int maximum, int queueCount, int cores) {
        aCt candidates = (aCt) aOz.MODULE$.b(Predef$.MODULE$.a(maximum), queueCount).a(new ModuloMapper(context, cores), aCu.MODULE$.d());
        int bestIndex = ((NamedPair) candidates.b(new ReadIndex(context), aMv.MODULE$)).secondInt();
        return ((NamedPair) ((ayO) candidates.i(new IndexEquals(context, bestIndex))).a(new GetFrequency(context), aMv.MODULE$)).firstInt();
    }

    // Splits the range into consecutive windows of the range's period.
    private static avg expandSeries(IntTripleCombiner context, TimeRange range) {
        long target = range.getEnd();
        avg acc = (avg) aMR.MODULE$.a().j_();

        // If the first window already starts at or after the end, the series stays empty.
        for (TimeRange marker = TimeRangeFactory.MODULE$.forPeriod(range.getStart(), range.getPeriod());
             marker.getStart() < target;
             marker = nextWindow(context, marker)) {
            // Rebuilt through forPeriod from the marker's start, so every appended window has the
            // range's period.
            acc = (avg) acc.b(TimeRangeFactory.MODULE$.forPeriod(marker.getStart(), range.getPeriod()), avh.MODULE$.c());
        }

        return acc;
    }

    private static TimeRange nextWindow(IntTripleCombiner context, TimeRange current) {
        // Window ends are inclusive, so the next window starts one unit later. A window ending at
        // 59 is followed by one starting at 60.
        return TimeRangeFactory.MODULE$.forPeriod(current.getEnd() + 1L, current.getPeriod());
    }

    public static void warmUp(IntTripleCombiner context) {
    }
}
