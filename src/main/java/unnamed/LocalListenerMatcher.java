/*
 * Predicate that is true when an ActorRef's path name contains LocalAnalyzerTraceEventListener
 * anywhere, as a case-sensitive substring.
 */
package unnamed;

public final class LocalListenerMatcher extends AbstractFunction1 implements Applicable {
    public final boolean isLocalListener(final ActorRef r) {
        return r.getPath().getName().contains("LocalAnalyzerTraceEventListener");
    }

    @Override
    public final Object apply(Object ref) {
        return BoxesRunTime.boxToBoolean(isLocalListener((ActorRef) ref));
    }
}
