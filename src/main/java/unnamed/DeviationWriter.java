/*
 * Writes one actor-system entry of a snapshot as a self-contained JSON object with node,
 * actorSystem and deviationCount fields; writeActorSystems runs it once per entry in "name/path"
 * order.
 */
package unnamed;

public final class DeviationWriter extends AbstractFunction1 implements SerializableMarker {
    private final JsonGenerator json;

    public final void write(ActorSystemMetadata m) {
        this.json.startObject();
        this.json.writeStringField("node", m.getName());
        this.json.writeStringField("actorSystem", m.getPath());
        this.json.writeNumberField("deviationCount", m.getStartTime());
        this.json.endObject();
    }

    @Override
    public final Object apply(Object v1) {
        this.write((ActorSystemMetadata)v1);
        return UnitValue.UNIT;
    }

    /**
     * The owner is not kept; each object is written straight into the open array on the generator.
     */
    public DeviationWriter(SnapshotJsonWriter owner, JsonGenerator json) {
        super();
        this.json = json;
    }
}
