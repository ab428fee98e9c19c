/*
 * A function object that writes one ErrorStats value through the held serializer context onto the
 * held generator. It passes an empty value as the second argument to writeErrorStats.
 */
package unnamed;

public final class ThreadPoolStatsWriter extends FunctionBase implements SerializableMarker {
    private final SerializerContext serializer;
    private final JsonGenerator generator;

    @Override
    public final Object apply(Object v1) {
        writeStats((ErrorStats) v1);
        return UnitValue.VALUE;
    }

    public final void writeStats(ErrorStats stats) {
        serializer.writeErrorStats(stats, EmptyFlow.MODULE$, generator);
    }

    public ThreadPoolStatsWriter(SerializerContext serializer, JsonGenerator generator) {
        super();

        // A null serializer fails at construction rather than at the first write.
        if (serializer == null) {
            throw new NullPointerException();
        } else {
            this.serializer = serializer;
            this.generator = generator;
        }
    }
}
