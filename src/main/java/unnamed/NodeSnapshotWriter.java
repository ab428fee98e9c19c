/*
 * Fills the "nodes" array of the paths section: the tree's node entries are sorted by name, null
 * entries are dropped, and each remaining entry is written by NodeEntryWriter. It holds the owner
 * and the generator that nested writers reach through getWriter and getOwner.
 */
package unnamed;

public final class NodeSnapshotWriter extends AbstractFunction1 implements SerializableMarker {
    private final SnapshotJsonWriter owner;
    /**
     * Public so nested entry writers can write to it directly.
     */
    public final JsonGenerator json;

    public final void write(PathTreeMetadata metadata){
        ((KindSeq)metadata.getTree().entries().sortBy(new NodeKeyExtractor(this), Orderings.MODULE$)).filter(new NonNullPredicate(this)).forEach(new NodeEntryWriter(this));
    }

    public SnapshotJsonWriter getOwner(){
        return this.owner;
    }

    @Override
    public final Object apply(Object v1){
        write((PathTreeMetadata)v1);
        return UnitValue.UNIT;
    }

    public NodeSnapshotWriter(SnapshotJsonWriter owner, JsonGenerator json){
        super();
        if(owner == null)
            throw new NullPointerException();
        this.owner = owner;
        this.json = json;
    }
}
