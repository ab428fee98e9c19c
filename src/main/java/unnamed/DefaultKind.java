/*
 * Defines the single marker span kind, identified by its short name.
 */
package unnamed;

/**
 * Singleton span kind whose short name is "_marker": spans between a MarkerStarted and
 * MarkerEnded pair, named by the marker.
 */
public final class DefaultKind extends NamedSpanKind {
    public static final DefaultKind MODULE$ = new DefaultKind();

    private DefaultKind() {
        // The short name comes first and the class name second.
        super("_marker", "DefaultKind");
    }

    @Override
    public boolean canEqual(Object other) {
        // Only another DefaultKind may compare equal to this kind.
        return other instanceof DefaultKind;
    }
}
