/*
 * Writes one dispatcher entry of a snapshot as a self-contained JSON object with node,
 * actorSystem, dispatcher and deviationCount fields; writeDispatchers runs it once per entry in
 * sorted order.
 */
package unnamed;

public final class DispatcherDeviationWriter extends AbstractFunction1 implements SerializableMarker {
    private final JsonGenerator json;

    public final void write(DispatcherMetadata m) {
        this.json.startObject();
        this.json.writeStringField("node", m.getName());
        // actorSystem comes from getDispatcherType and dispatcher from getExecutorType, the same
        // parts that DispatcherPathFormatter joins into the sort key.
        this.json.writeStringField("actorSystem", m.getDispatcherType());
        this.json.writeStringField("dispatcher", m.getExecutorType());
        this.json.writeNumberField("deviationCount", m.getThroughput());
        this.json.endObject();
    }

    @Override
    public final Object apply(Object v1) {
       this.write((DispatcherMetadata)v1);
       return UnitValue.UNIT;
    }

    public DispatcherDeviationWriter(SnapshotJsonWriter owner, JsonGenerator json) {
        super();
        this.json = json;
    }
}
