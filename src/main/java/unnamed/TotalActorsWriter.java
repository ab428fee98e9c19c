/*
 * Writes the path tree's depth as the "totalActors" number field of the enclosing object;
 * writePaths calls it before opening the "paths" object, so the field sits beside that object.
 */
package unnamed;

public final class TotalActorsWriter extends AbstractFunction1 implements SerializableMarker {
    private final JsonGenerator json;

    public final void write(PathTreeMetadata m){
        json.writeNumberField("totalActors", m.getDepth());
    }

    @Override
    public final Object apply(Object v1){
        write((PathTreeMetadata)v1);
        return UnitValue.UNIT;
    }

    public TotalActorsWriter(SnapshotJsonWriter owner, JsonGenerator json){
        super();
        this.json = json;
    }
}
