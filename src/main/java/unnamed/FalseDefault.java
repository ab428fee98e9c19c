/*
 * Fallback that always yields false; apply boxes it so that ScopeCompanion.create can use it as
 * the getOrElse default for an absent span name.
 */
package unnamed;

public final class FalseDefault extends AbstractBooleanFunction0 implements SerializableMarker {
    public final boolean defaultFalse() {
        return this.apply$mcZ$sp();
    }

    @Override
    public boolean apply$mcZ$sp() {
        return false;
    }

    @Override
    public final Object apply() {
        return BoxesRunTime.boxToBoolean(this.defaultFalse());
    }
}
