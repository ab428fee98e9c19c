/*
 * Static helpers behind a DispatcherAnalysisTarget's duplicate detection, using the filter state
 * and enabled flag that initAnalysis stores on the target. Recording, querying and reporting do
 * nothing while the flag is off, but flushAnalysis resets the state regardless, so initAnalysis
 * must run first.
 */
package unnamed;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.StandardAnalyzeExtension;

public abstract class AnalysisSupport {
    public static void recordIfEnabled(DispatcherAnalysisTarget target, Filter filter) {
        if (target.isAnalysisEnabled()) {
            target.getAnalysis().add(filter);
        }
    }

    public static boolean isRecorded(DispatcherAnalysisTarget target, Filter filter) {
        // When analysis is disabled the result is false without touching either store, and the
        // stats sink is asked only if the local filter state has no match.
        boolean bl = target.isAnalysisEnabled() && (target.getAnalysis().matches(filter) || target.getStatsSink().isDuplicate(filter));
        return bl;
    }

    public static void flushAnalysis(DispatcherAnalysisTarget target) {
        target.getAnalysis().reset();
    }

    public static void reportAnalysis(DispatcherAnalysisTarget target) {
        if (target.isAnalysisEnabled()) {
            // Reporting leaves the local state intact; only flushAnalysis clears it.
            target.getStatsSink().recordAll(target.getAnalysis().snapshot());
        }
    }

    public static void initAnalysis(DispatcherAnalysisTarget target) {
        target.setAnalysis((FilterState) FilterStateFactory.MODULE$.forKey(AnalyzeExtensionKey.MODULE$));
        // The enabled flag is read once, here. The target must also be an ActorBehavior, or this
        // cast throws.
        target.setAnalysisEnabled(((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.extensionFor(((ActorBehavior) target).getContext().getSystem())).useDuplicatesDetection());
    }
}
