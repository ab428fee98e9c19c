/*
 * Writes a sequence of strings as a JSON array named "stackTrace", with one element per line
 * through a StackTraceLineWriter that shares this generator. An empty sequence produces an empty
 * array.
 */
package unnamed;

public final class StackTraceWriter extends AbstractFunction1 implements Applicable {
    public final JsonGenerator writer;

    public final void accept(KindSeq stackTrace) {
        this.writer.beginArray("stackTrace");
        stackTrace.foreach(new StackTraceLineWriter(this));
        this.writer.endArray();
    }

    @Override
    public final Object apply(Object o) {
        accept((KindSeq) o);
        return UnitValue.VALUE;
    }

    public StackTraceWriter(ExportContext ctx, JsonGenerator writer) {
        super();
        this.writer = writer;
    }
}
