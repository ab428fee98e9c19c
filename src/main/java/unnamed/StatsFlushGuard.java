/*
 * Returns true when the analyzer matches the event and false otherwise; only a matched event moves
 * the window.
 */
package unnamed;

/**
 * Feeds one trace event to an activity analyzer. An event the analyzer matches and has not
 * handled before (its DuplicatesTraceKey is not yet recorded) is collected under each of its
 * keys, and the keys are marked with the event time; then the window moves to that time.
 */
public abstract class StatsFlushGuard {
    public static boolean flushIfNeeded(final ActivityAnalyzer analyzer, final NodeRecord event) {
        if (!analyzer.matchesEvent(event)) {
            return false;
        }
        DuplicatesTraceKey key = new DuplicatesTraceKey(analyzer.getName(), event.getId());
        // The key pairs the analyzer name with the event id, so an event is counted once per
        // analyzer even if it is offered again.
        if (!analyzer.isRecorded(key)) {
            analyzer.statsFor(event).foreach(statsKey -> {
                ((EventCollector) analyzer.spanStatsFor(statsKey)).collect(event);
                analyzer.recordSpan(statsKey, event.getTimestamp());
                return UnitValue.UNIT;
            });
            analyzer.record(key);
        }
        // Runs for repeated events too, so the window still advances to their time.
        analyzer.advanceWindow(event.getTimestamp());
        return true;
    }

    public static void initFlushGuard(final ActivityAnalyzer analyzer) {
    }
}
