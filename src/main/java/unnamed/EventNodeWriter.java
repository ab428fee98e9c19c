/*
 * Writes one event record to a shared JSON generator; EventsWriter passes it to foreach so each
 * record lands in the open traceEvents array.
 */
package unnamed;

public final class EventNodeWriter extends AbstractFunction1 implements Function0 {
    public final void writeEvent(NodeRecord node) {
        // Delegates to the EventsWriter's tree writer and uses that writer's own detail mode for
        // every record.
        this.writer.getTree().writeEvent(node, this.generator, this.writer.getTree().detailMode());
    }

    @Override
    public Object apply(Object v1) {
        this.writeEvent((NodeRecord) v1);

        return UnitValue.UNIT;
    }

    private final EventsWriter writer;

    private final JsonGenerator generator;

    public EventNodeWriter(EventsWriter writer, JsonGenerator generator) {
        super();

        // A null writer is rejected here, so the failure happens at construction rather than on
        // the first record.
        if (writer == null) {
            throw new NullPointerException();
        }

        this.writer = writer;
        this.generator = generator;
    }
}
