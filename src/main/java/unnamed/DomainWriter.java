/*
 * Writes each string it is applied to as a "domain" field on the held generator.
 * TraceJsonWriter.writeAction applies it through foreach on an action's response key.
 */
package unnamed;

public final class DomainWriter extends AbstractFunction1 implements Applicable {
    private final JsonGenerator writer;

    public final void accept(String domain) {
        this.writer.writeField("domain", domain);
    }

    @Override
    public final Object apply(Object o) {
        accept((String) o);
        return UnitValue.VALUE;
    }

    public DomainWriter(JsonGenerator writer) {
        super();
        this.writer = writer;
    }
}
