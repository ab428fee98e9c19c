/*
 * Callback that writes each child of a path tree node by calling SnapshotJsonWriter.writeNode
 * again, which makes node writing recursive through every level of children.
 */
package unnamed;

public final class ChildrenWriter extends AbstractFunction1 implements SerializableMarker {
    private final SnapshotJsonWriter owner;
    private final JsonGenerator json;

    public final void write(NamedTree z){
        owner.writeNode(z, json);
    }

    @Override
    public final Object apply(Object v1){
        write((NamedTree)v1);
        return UnitValue.UNIT;
    }

    public ChildrenWriter(SnapshotJsonWriter owner, JsonGenerator json){
        super();
        // Only the owner is checked for null here; the generator is stored unchecked.
        if(owner == null)
            throw new NullPointerException();
        this.owner = owner;
        this.json = json;
    }
}
