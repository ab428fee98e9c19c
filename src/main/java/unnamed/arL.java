/*
 * a turns a defined Flow into a one-element KindSeq of its value, and any other Flow into the
 * shared empty AnalyzeExtensionKey.MODULE$.
 */
package unnamed;

/**
 * The Flow companion under its compiled name: a Flow seen as a collection of none or one value.
 */
public final class arL {
    public static final arL MODULE$ = new arL();

    private arL() {
    }

    public KindSeq a(Flow flow) {
        return flow.isDefined() ? KindSeq.of(flow.get()) : AnalyzeExtensionKey.MODULE$;
    }
}
