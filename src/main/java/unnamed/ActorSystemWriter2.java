/*
 * Writes one string value as the "actorSystem" field of the current JSON object; writeScope runs
 * it for each event value of a scope.
 */
package unnamed;

public final class ActorSystemWriter2 extends AbstractFunction1 implements SerializableMarker {
    private final JsonGenerator json;

    public final void write(String name){
        json.writeStringField("actorSystem", name);
    }

    @Override
    public final Object apply(Object v1){
        write((String)v1);
        return UnitValue.UNIT;
    }

    /**
     * The owner argument is not stored; only the generator is kept.
     */
    public ActorSystemWriter2(JsonWriterSink owner, JsonGenerator json){
        super();
        this.json = json;
    }
}
