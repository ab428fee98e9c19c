/*
 * Builds the sort key "name/dispatcherType/executorType" for a dispatcher entry, so
 * writeDispatchers orders entries by these joined strings; for example, "n", "t" and "e" give
 * "n/t/e".
 */
package unnamed;

public final class DispatcherPathFormatter extends AbstractFunction1 implements SerializableMarker {

    public final String format(DispatcherMetadata d){
        return new MessageBuilder()
            .append(d.getName())
            .append("/")
            .append(d.getDispatcherType())
            .append("/")
            .append(d.getExecutorType())
            .toString();
    }

    @Override
    public final Object apply(Object d){
        return this.format((DispatcherMetadata)d);
    }

    /**
     * The owner argument is not stored.
     */
    public DispatcherPathFormatter(SnapshotJsonWriter owner) {}
}
