/*
 * Writes each parameter type string as a bare array element. TraceJsonWriter.writeRoute applies it
 * between beginArray("parameterTypes") and endArray.
 */
package unnamed;

public final class ParameterTypeWriter extends AbstractFunction1 implements Applicable {
    private final JsonGenerator writer;

    public final void accept(String type) {
        this.writer.writeValue(type);
    }

    @Override
    public final Object apply(Object o) {
        accept((String) o);
        return UnitValue.VALUE;
    }

    public ParameterTypeWriter(JsonGenerator writer) {
        super();
        this.writer = writer;
    }
}
