/*
 * Wraps a StatsSummary in a JSON object named "session" and writes each entry through a
 * SessionEntryWriter that shares this generator. TraceJsonWriter.writeAction applies it through
 * foreach on an action's error key.
 */
package unnamed;

public final class SessionWriter extends AbstractFunction1 implements Applicable {
    public final JsonGenerator writer;

    public final void accept(StatsSummary session) {
        this.writer.beginObject("session");
        session.foreach(new SessionEntryWriter(this));
        this.writer.endObject();
    }

    @Override
    public final Object apply(Object o) {
        accept((StatsSummary) o);
        return UnitValue.VALUE;
    }

    public SessionWriter(JsonGenerator writer) {
        super();
        this.writer = writer;
    }
}
