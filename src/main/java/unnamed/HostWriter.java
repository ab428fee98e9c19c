/*
 * Writes each string it is applied to as a "host" field on the held generator.
 * TraceJsonWriter.writeAction applies it through foreach on an action's request key.
 */
package unnamed;

public final class HostWriter extends AbstractFunction1 implements Applicable {
    private final JsonGenerator writer;

    public final void accept(String host) {
        this.writer.writeField("host", host);
    }

    @Override
    public final Object apply(Object o) {
        accept((String) o);
        return UnitValue.VALUE;
    }

    public HostWriter(JsonGenerator writer) {
        super();
        this.writer = writer;
    }
}
