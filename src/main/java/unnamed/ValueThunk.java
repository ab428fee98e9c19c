/*
 * A zero-argument function that returns the captured batch; fetchOrCache uses it as the fallback
 * when the store has no entry for an id.
 */
package unnamed;

public final class ValueThunk extends AbstractFunction0 implements ScalaSerializable {
    private final KindSeq entry;
    public final KindSeq getEntry() {
        return entry;
    }

    @Override
    public final Object apply() {
        return getEntry();
    }

    public ValueThunk(SchedulingActor actor, KindSeq entry) {
        super();
        this.entry = entry;
    }
}
