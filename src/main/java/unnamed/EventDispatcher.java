/*
 * Function of a label string that appends grouped records for one query time range to the
 * processor's sink, at up to four nesting depths. Each stage hands applyPairs a different writer.
 * The first stage always runs; each later stage runs only if keepAll is set or every level it
 * needs is defined. Example: with keepAll false, firstLevel and thirdLevel defined and secondLevel
 * undefined, writers D, E and F run and G is skipped.
 */
package unnamed;

public final class EventDispatcher extends AbstractFunction1 implements Applicable {
    public final void dispatch(final String label) {
        // Runs unconditionally; RecordWriterD fills none of the level slots.
        PairedStatsBuilder.applyPairs(
                this.settings.getStrategy(),
                this.settings.keepAll,
                new RecordWriterD(this, label),
                this.settings.stageA,
                this.settings.stageB);
        // Stage 1
        if (this.settings.keepAll || this.settings.firstLevel.isDefined()) {
            // RecordWriterE adds firstLevel only.
            PairedStatsBuilder.applyPairs(
                    this.settings.getStrategy(),
                    this.settings.keepAll,
                    new RecordWriterE(this, label),
                    this.settings.stageA,
                    this.settings.stageB);
        }
        // Stage 2
        if (this.settings.keepAll ||
                this.settings.firstLevel.isDefined() &&
                        this.settings.thirdLevel.isDefined()) {
            // RecordWriterF adds firstLevel and thirdLevel, so both must be defined unless keepAll
            // is set.
            PairedStatsBuilder.applyPairs(
                    this.settings.getStrategy(),
                    this.settings.keepAll,
                    new RecordWriterF(this, label),
                    this.settings.stageA,
                    this.settings.stageB);
        }
        // Stage 3
        if (this.settings.keepAll ||
                this.settings.firstLevel.isDefined() &&
                        this.settings.thirdLevel.isDefined() &&
                        this.settings.secondLevel.isDefined()) {
            // RecordWriterG fills all three levels, so it needs all three defined unless keepAll
            // is set.
            PairedStatsBuilder.applyPairs(
                    this.settings.getStrategy(),
                    this.settings.keepAll,
                    new RecordWriterG(this, label),
                    this.settings.stageA,
                    this.settings.stageB);
        }
    }

    public GroupByProcessor getSettings() {
        return this.settings;
    }

    @Override
    public final Object apply(final Object v1) {
        // The argument must be a String; the result is always UNIT.
        this.dispatch((String) v1);
        return UnitValue.UNIT;
    }

    public EventDispatcher(final GroupByProcessor outer, final TimeRange queryKey) {
        super();
        if (outer == null) {
            throw new NullPointerException();
        }
        this.settings = outer;
        this.key = queryKey;
    }

    private final GroupByProcessor settings;
    public final TimeRange key;
}
