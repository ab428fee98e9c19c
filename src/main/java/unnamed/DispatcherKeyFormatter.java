/*
 * Builds the sort key "name/path" for an actor-system entry, so writeActorSystems orders entries
 * by these joined strings; for example, name "a" and path "b" give "a/b".
 */
package unnamed;

public final class DispatcherKeyFormatter extends AbstractFunction1 implements SerializableMarker {

    public final String format(ActorSystemMetadata d) {
        return (new MessageBuilder())
            .append(d.getName())
            .append("/")
            .append(d.getPath())
            .toString();
    }

    @Override
    public final Object apply(Object d) {
        return this.format((ActorSystemMetadata)d);
    }

    /**
     * The owner argument is not stored.
     */
    public DispatcherKeyFormatter(SnapshotJsonWriter owner) {
    }
}
