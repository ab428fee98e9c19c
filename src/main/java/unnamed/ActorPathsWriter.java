/*
 * Callback that writes each path tree element it receives as a JSON node object, delegating to
 * SnapshotJsonWriter.writeNode on the generator shared by the enclosing writers.
 */
package unnamed;

public final class ActorPathsWriter extends AbstractFunction1 implements SerializableMarker {
    private final ActorSystemEntryWriter writer;

    public final void write(NamedTree actorPath){
        // Walks back through the entry writer, node-entry writer and snapshot writer to reach both
        // the owning SnapshotJsonWriter and the one generator they all write to.
        this.writer.getWriter().getWriter().getOwner().writeNode(actorPath, this.writer.getWriter().getWriter().json);
    }

    @Override
    public final Object apply(Object v1){
        write((NamedTree)v1);
        return UnitValue.UNIT;
    }

    public ActorPathsWriter(ActorSystemEntryWriter writer){
        super();
        if(writer == null)
            throw new NullPointerException();
        this.writer = writer;
    }
}
