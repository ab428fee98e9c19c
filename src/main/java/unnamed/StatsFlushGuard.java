package unnamed;

/**
 * Feeds one trace event to an activity analyzer: an event the analyzer matches is collected under
 * each of its keys, the keys are marked with the event time, and the window moves to that time.
 */
public abstract class StatsFlushGuard {
    public static boolean flushIfNeeded(final ActivityAnalyzer analyzer, final NodeRecord event) {
        if (!analyzer.matchesEvent(event)) {
            return false;
        }
        analyzer.statsFor(event).foreach(key -> {
            ((EventCollector) analyzer.spanStatsFor(key)).collect(event);
            analyzer.recordSpan(key, event.getTimestamp());
            return UnitValue.UNIT;
        });
        analyzer.advanceWindow(event.getTimestamp());
        return true;
    }

    public static void initFlushGuard(final ActivityAnalyzer analyzer) {
    }
}
