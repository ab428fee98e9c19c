/*
 * Builds PercentilesSpanStats instances as a singleton held in MODULE$, which the static block
 * sets when the class is initialized.
 */
package unnamed;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.StandardAnalyzeExtension;

public final class PercentilesSpanStatsFactory implements Marker {

    public static PercentilesSpanStatsFactory MODULE$;

    /**
     * Asks the analyze extension registered for context for its percentile names, turns each name
     * into a pair with value 0 through StringToPair, and collects the pairs into a map; a context
     * whose extension is not the standard type fails with ClassCastException.
     */
    public StatsSummary analyzeSummary(final BaseActor context) {
        return KindMap
            .fromPairs(((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$
                .extensionFor(context)).percentiles().toList().map(new StringToPair(),
                    CollectionsFactory$.MODULE$.builderFactory()));
    }

    public PercentilesSpanStats create(TimeRange origin, Scope scope,
            String label, long timestamp, Flow summaryFlow, Uuid histogram,
            BaseActor context) {
        // context is read only when summaryFlow holds no value; a defined summaryFlow is cast to
        // StatsSummary and used as it is.
        return summaryFlow.isDefined() ?
            new PercentilesSpanStats(origin, scope, label, timestamp,
                (StatsSummary) summaryFlow.get(), histogram) :
            new PercentilesSpanStats(origin, scope, label, timestamp,
                analyzeSummary(context), histogram);
    }

    public long zero() {
        return 0L;
    }

    public Flow defaultSettings() {
        return EmptyFlow.MODULE$;
    }

    public Uuid newHistogram() {
        return new Uuid();
    }

    private PercentilesSpanStatsFactory() {
        MODULE$ = this;
    }

    static {
        new PercentilesSpanStatsFactory();
    }
}
