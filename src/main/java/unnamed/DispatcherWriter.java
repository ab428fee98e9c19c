/*
 * Writes one string value as the "dispatcher" field of the current JSON object; writeScope runs it
 * for each log value of a scope.
 */
package unnamed;

public final class DispatcherWriter extends AbstractFunction1 implements SerializableMarker {
    private final JsonGenerator json;

    public final void write(String name){
        json.writeStringField("dispatcher", name);
    }

    @Override
    public final Object apply(Object v1){
        write((String)v1);
        return UnitValue.UNIT;
    }

    /**
     * The owner argument is not stored; only the generator is kept.
     */
    public DispatcherWriter(JsonWriterSink owner, JsonGenerator json){
        super();
        this.json = json;
    }
}
