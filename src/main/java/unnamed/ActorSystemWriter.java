/*
 * A one-argument function object: it writes its String argument as the "actorSystem" field of the
 * JSON object that the held generator is building.
 */
package unnamed;

public final class ActorSystemWriter extends FunctionBase implements SerializableMarker {
    private final JsonGenerator generator;

    @Override
    public final Object apply(Object v1) {
        writeActorSystem((String) v1);
        return UnitValue.VALUE;
    }

    public final void writeActorSystem(String path) {
        generator.put("actorSystem", path);
    }

    public ActorSystemWriter(SerializerContext $outer, JsonGenerator generator) {
        super();

        this.generator = generator;
    }
}
