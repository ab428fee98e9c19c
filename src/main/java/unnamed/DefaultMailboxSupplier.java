/*
 * A zero-argument function that returns a new empty set from Predef's set factory, typed as
 * DispatcherRef, on each apply.
 */
package unnamed;

public final class DefaultMailboxSupplier extends AbstractFunction0 implements ScalaSerializable {
    public final DispatcherRef defaultMailbox() {
        return Predef.MODULE$.setFactory().empty();
    }

    @Override
    public final Object apply() {
        return defaultMailbox();
    }

    public DefaultMailboxSupplier(SummarySpanStatsActor actor) {
    }
}
