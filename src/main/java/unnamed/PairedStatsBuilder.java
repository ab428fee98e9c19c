/*
 * Holds the static bodies a group-by strategy delegates to: the empty default for each key
 * position, the expansion of ranges into keys, and the stepwise use of the last two flows.
 * buildStats feeds each range to a GroupByProcessor that writes into an Emitter, then returns
 * everything emitted as one KindSeq.
 */
package unnamed;

/**
 * The group-by of a stats analyzer: for each time range of an event, the keys it counts under,
 * from the least specific (all positions empty) to the most specific the event's flows allow.
 */
public final class PairedStatsBuilder {
    private PairedStatsBuilder() {
    }

    public static void noop(GroupByStrategy strategy) {
    }

    /** The empty value of each group-by position. */
    public static Flow emptyFirst(GroupByStrategy strategy) {
        return EmptyFlow.MODULE$;
    }

    public static Flow emptySecond(GroupByStrategy strategy) {
        return EmptyFlow.MODULE$;
    }

    public static Flow emptyThird(GroupByStrategy strategy) {
        return EmptyFlow.MODULE$;
    }

    public static Flow emptyFourth(GroupByStrategy strategy) {
        return EmptyFlow.MODULE$;
    }

    public static Flow emptyFifth(GroupByStrategy strategy) {
        return EmptyFlow.MODULE$;
    }

    /** The keys of every range in ranges, made by strategy.combine. */
    public static KindSeq buildStats(GroupByStrategy strategy, KindSeq ranges, Flow first, DispatcherRef dispatcher, Flow second,
                                     Flow third, Flow fourth, Flow fifth, Flow sixth) {
        Emitter emitter = new Emitter();
        // One Emitter is shared by all ranges, so the result holds the keys of every range
        // together.
        ranges.foreach(new GroupByProcessor(strategy, emitter, false, first, dispatcher, second, third, fourth, fifth, sixth));
        return emitter.toKindSeq();
    }

    /**
     * Runs stage with both pair flows empty, then with fifth, then with fifth and sixth; each
     * later pair needs its flows defined unless strict is set.
     */
    public static void applyPairs(GroupByStrategy strategy, boolean strict, AbstractFunction2 stage, Flow fifth, Flow sixth) {
        stage.apply(EmptyFlow.MODULE$, EmptyFlow.MODULE$);
        // && binds before ||, so with strict false the third call needs both flows defined.
        // Example: with fifth defined and sixth empty, stage runs twice, with (empty, empty) and
        // (fifth, empty). With strict true it runs all three times.
        if (strict || fifth.isDefined()) {
            stage.apply(fifth, EmptyFlow.MODULE$);
        }
        if (strict || fifth.isDefined() && sixth.isDefined()) {
            stage.apply(fifth, sixth);
        }
    }
}
