/*
 * Lazy default for a missing stats key: each call builds a fresh Group from GroupFactory's default
 * count and values.
 */
package unnamed;

public final class EmptyStatsSupplier extends AbstractFunction0 implements SerializableMarker {
    public final Group newDefault() {
        return new Group(GroupFactory.MODULE$.defaultCount(), GroupFactory.MODULE$.defaultValues());
    }

    @Override
    public final Object apply() {
        return this.newDefault();
    }

    public EmptyStatsSupplier(RecordStatsKeyedMerge outer) {
    }
}
