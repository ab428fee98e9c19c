/*
 * A function object that writes one DeviationDetail as its own JSON object, with the same four
 * fields as EventWriter. These are the expected value as "event" with the event path, the actual
 * value as "trace" with the tree path, the name as "message" and the delta as "timestamp".
 */
package unnamed;

public final class TraceWriter extends FunctionBase implements SerializableMarker {
    private final SerializerContext serializer;
    private final JsonGenerator generator;

    @Override
    public final Object apply(Object v1) {
        writeTrace((DeviationDetail) v1);
        return UnitValue.VALUE;
    }

    public final void writeTrace(DeviationDetail cm) {
        generator.startObject();
        serializer.withGenerator(generator).writeField("event", TraceUrls.MODULE$.getEventPath(), cm.getExpected());
        serializer.withGenerator(generator).writeField("trace", TraceUrls.MODULE$.getTreePath(), cm.getActual());
        generator.put("message", cm.getName());
        serializer.withGenerator(generator).writeField("timestamp", cm.getDelta());
        generator.endObject();
    }

    public TraceWriter(SerializerContext serializer, JsonGenerator generator) {
        super();

        // The serializer is required because each write reaches through it to bind the generator.
        // The generator itself is not checked.
        if (serializer == null) {
            throw new NullPointerException();
        } else {
            this.serializer = serializer;
            this.generator = generator;

        }
    }
}
