/*
 * Writes one trace record to a shared JSON generator; TraceWriter2 passes it to foreach so each
 * record lands in the traceEvents array.
 */
package unnamed;

public final class TraceNodeWriter extends AbstractFunction1 implements Function0 {
    public final void writeNode(NodeRecord node) {
        // Uses the TraceWriter2's tree writer and its detail mode, just as EventNodeWriter does
        // for EventsWriter.
        this.writer.getTree().writeEvent(node, this.generator, this.writer.getTree().detailMode());
    }

    @Override
    public Object apply(Object v1) {
        this.writeNode((NodeRecord) v1);

        return UnitValue.UNIT;
    }

    private final TraceWriter2 writer;

    private final JsonGenerator generator;

    public TraceNodeWriter(TraceWriter2 writer, JsonGenerator generator) {
        super();

        // A null writer fails here, at construction.
        if (writer == null) {
            throw new NullPointerException();
        }

        this.writer = writer;
        this.generator = generator;
    }
}
