/*
 * Plans a windowed scan. buildPlan splits a range into consecutive period-sized windows and builds
 * a lookup store from the query. It then either resolves each window on its own or groups the
 * windows and combines each group through ScanStage. countStages picks a value from a range of
 * numbers using helper functions from the context.
 */
package unnamed;

public abstract class Planner {
    public static KindSeq buildPlan(IntTripleCombiner context, int storeId, int upperStoreId, Object scanQuery, TimeRange range, Transform mapper, Transform reducer, Transform2 combinator) {
        Address period = range.getPeriod();
        Address allPeriods = PeriodUnits.MODULE$.getAll();
        // The range's period must differ from PeriodUnits.MODULE$.getAll(); an equal period throws
        // IllegalArgumentException.
        if (!(period == null ? allPeriods != null : !period.equals(allPeriods))) throw new IllegalArgumentException("requirement failed");

        KindMap store = KindMap.fromPairs(KindSeq.from(scanQuery).map(new EntryMapper(context, mapper)));
        KindSeq series = expandSeries(context, range);
        int downSample = context.combine(storeId, upperStoreId, series.size());
        // Either resolves every window on its own or groups the windows and combines each group.
        if (downSample >= series.size()) {
            return series.map(new ResolveEntry(context, store, reducer));
        } else {
            // Example: 10 windows with downSample 3 drop 10 % 3 = 1 leading window and leave 9,
            // grouped in threes. Exactly 3 results come back, and no group is short. A downSample
            // of 0 makes the modulo throw ArithmeticException.
            KindSeq trimmed = series.drop(series.size() % downSample);
            return grouped(trimmed, series.size() / downSample).map(new ScanStage(context, store, range, reducer, combinator));
        }
    }

    public static int countStages(IntTripleCombiner context, int maximum, int queueCount, int cores) {
        KindSeq candidates = inclusive(maximum, queueCount).map(new ModuloMapper(context, cores));
        // The candidate with the lowest ReadIndex value fixes bestIndex. Among the candidates that
        // share it, the one with the highest GetFrequency value supplies the result.
        int bestIndex = ((NamedPair) candidates.minBy(new ReadIndex(context), IntOrdering.MODULE$)).secondInt();
        return ((NamedPair) candidates.filter(new IndexEquals(context, bestIndex)).maxBy(new GetFrequency(context), IntOrdering.MODULE$)).firstInt();
    }

    // Splits the range into consecutive windows of the range's period.
    private static KindSeq expandSeries(IntTripleCombiner context, TimeRange range) {
        long target = range.getEnd();
        KindSeq acc = KindSeq.of();

        for (TimeRange marker = TimeRangeFactory.MODULE$.forPeriod(range.getStart(), range.getPeriod());
             marker.getStart() < target;
             marker = nextWindow(context, marker)) {
            // Each appended window is rebuilt from the marker's start. If the range starts at or
            // past its end, the list comes back empty.
            acc = acc.append(TimeRangeFactory.MODULE$.forPeriod(marker.getStart(), range.getPeriod()));
        }

        return acc;
    }

    private static TimeRange nextWindow(IntTripleCombiner context, TimeRange current) {
        // The next window starts one past the current end, so windows never overlap.
        return TimeRangeFactory.MODULE$.forPeriod(current.getEnd() + 1L, current.getPeriod());
    }

    public static void warmUp(IntTripleCombiner context) {
    }

    // The numbers from..to, both included.
    private static KindSeq inclusive(int from, int to) {
        ListBuilder numbers = new ListBuilder();
        for (int i = from; i <= to; i++) {
            numbers.add(NumberBoxer.box(i));
        }
        return numbers.build();
    }

    // Consecutive groups of size elements; the last group may be shorter.
    private static KindSeq grouped(KindSeq windows, int size) {
        ListBuilder groups = new ListBuilder();
        for (int i = 0; i < windows.size(); i += size) {
            groups.add(windows.slice(i, i + size));
        }
        return groups.build();
    }
}
