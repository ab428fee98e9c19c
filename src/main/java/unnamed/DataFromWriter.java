/*
 * A function object that writes a boxed long as the "dataFrom" field through the held generator.
 * The generic apply unboxes the value and then goes through the unboxed long entry point.
 */
package unnamed;

public final class DataFromWriter extends LongFunctionBase implements SerializableMarker {
    private final JsonGenerator generator;

    @Override
    public final Object apply(Object v1) {
        writeDataFrom(Boxing.unboxToLong(v1));
        return UnitValue.VALUE;
    }

    public final void writeDataFrom(long dataFrom) {
        // Boxed and unboxed calls both reach the same write in the specialised method.
        apply$mcVJ$sp(dataFrom);
    }

    // Unboxed entry point for long arguments.
    @Override
    public void apply$mcVJ$sp(long v1) {
        generator.put("dataFrom", v1);
    }

    public DataFromWriter(SerializerContext $outer, JsonGenerator generator) {
        super();
        this.generator = generator;

    }
}
