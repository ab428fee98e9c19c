/*
 * Writes one actor-system entry of a node as a JSON object with the system name, two counts from
 * its metadata, and a "paths" array filled by recursively writing each element of its path tree.
 * It runs as the per-entry callback of NodeEntryWriter and writes through that writer's shared
 * generator, so it must run while the enclosing "actorSystems" array is open.
 */
package unnamed;

public final class ActorSystemEntryWriter extends AbstractFunction1 implements SerializableMarker {
    private final NodeEntryWriter writer;

    public final void write(NamedPair entry){
        NamedPair pair = entry;

        // A null entry raises MatchError instead of being skipped; NodeEntryWriter filters out
        // null entries before this runs.
        if(pair != null){
            String system = (String)pair.first();
            PathTreeActorSystemMetadata metadata = (PathTreeActorSystemMetadata)pair.second();

            this.writer.getWriter().json.startObject();
            this.writer.getWriter().json.writeStringField("actorSystem", system);
            this.writer.getWriter().json.writeNumberField("totalActorSystemActors", metadata.getMaxDepth());
            this.writer.getWriter().json.writeNumberField("retrievedActorSystemActors", metadata.getNodeCount());
            this.writer.getWriter().json.startArray("paths");

            // Each tree element becomes one object inside the "paths" array opened above, and the
            // array and object are closed only after all of them are written.
            metadata.getTree().forEach(new ActorPathsWriter(this));

            this.writer.getWriter().json.endArray();
            this.writer.getWriter().json.endObject();

            UnitValue unit = UnitValue.UNIT;
        }else
            throw new MatchError(pair);
    }

    /**
     * Exposes the parent so nested callbacks such as ActorPathsWriter can reach the generator and
     * the owner.
     */
    public NodeEntryWriter getWriter(){
        return this.writer;
    }

    @Override
    public final Object apply(Object v1){
        write((NamedPair)v1);
        return UnitValue.UNIT;
    }

    public ActorSystemEntryWriter(NodeEntryWriter writer){
        super();
        if(writer == null)
            throw new NullPointerException();
        this.writer = writer;
    }
}
