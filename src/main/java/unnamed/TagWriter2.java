/*
 * Callback that writes each tag as a plain string value; ActorTraceLogger applies it between
 * opening and closing the tags array.
 */
package unnamed;

public final class TagWriter2 extends AbstractFunction1 implements Applicable {
    private final JsonGenerator writer;

    public final void write(String t) {
        writer.writeString(t);
    }

    @Override
    public final Object apply(Object v1) {
        write((String)v1);
        return BoxedUnit.UNIT;
    }

    public TagWriter2(JsonGenerator writer) {
        this.writer = writer;
    }
}
