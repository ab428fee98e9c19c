/*
 * Callback that writes each string it receives as a "dispatcher" field, so ActorTraceLogger can
 * apply it to the actor's dispatcher.
 */
package unnamed;

public final class DispatcherWriter2 extends AbstractFunction1 implements Applicable {
    private final JsonGenerator writer;

    public final void write(String d) {
        writer.writeField("dispatcher", d);
    }

    @Override
    public final Object apply(Object v1) {
        write((String)v1);
        return BoxedUnit.UNIT;
    }

    public DispatcherWriter2(JsonGenerator writer) {
        this.writer = writer;
    }
}
