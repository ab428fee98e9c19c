/*
 * Callback that writes each string as a value through the captured JsonGenerator; ActorTraceLogger
 * uses it to write a present reference label.
 */
package unnamed;

public final class WriteValue extends AbstractFunction1 implements Applicable {
    private final JsonGenerator writer;

    public final void write(String x) {
        writer.writeValue(x);
    }

    @Override
    public final Object apply(Object v1) {
        write((String)v1);
        return BoxedUnit.UNIT;
    }

    public WriteValue(JsonGenerator writer) {
        this.writer = writer;
    }
}
