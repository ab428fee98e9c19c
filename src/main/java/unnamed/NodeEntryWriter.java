/*
 * Writes one node entry of the path tree as a JSON object holding the node name and an
 * "actorSystems" array. The node's actor-system entries are sorted by name, null entries are
 * dropped, and each remaining entry is written by ActorSystemEntryWriter through the parent
 * NodeSnapshotWriter's generator.
 */
package unnamed;

public final class NodeEntryWriter extends AbstractFunction1 implements SerializableMarker {
    private final NodeSnapshotWriter writer;

    public final void write(NamedPair entry){
        NamedPair pair = entry;

        // A null pair raises MatchError; NodeSnapshotWriter filters null entries before calling
        // this.
        if(pair != null){
            String node = (String)pair.first();
            PathTreeNodeMetadata metadata = (PathTreeNodeMetadata)pair.second();

            this.writer.json.startObject();
            this.writer.json.writeStringField("node", node);
            this.writer.json.startArray("actorSystems");

            ((KindSeq)metadata.getTree().entries().sortBy(new NodeNameExtractor(this), Orderings.MODULE$)).filter(new ActorSystemPresencePredicate(this)).forEach(new ActorSystemEntryWriter(this));

            this.writer.json.endArray();
            this.writer.json.endObject();

            UnitValue unit = UnitValue.UNIT;
        }else
            throw new MatchError(pair);
    }

    /**
     * Gives nested writers access to the shared generator and to the owner.
     */
    public NodeSnapshotWriter getWriter(){
        return this.writer;
    }

    @Override
    public final Object apply(Object v1){
        write((NamedPair)v1);
        return UnitValue.UNIT;
    }

    public NodeEntryWriter(NodeSnapshotWriter writer){
        super();
        if(writer == null)
            throw new NullPointerException();
        this.writer = writer;
    }
}
