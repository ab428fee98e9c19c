/*
 * Writes each long time value as a JSON number. apply unboxes its argument, and accept routes
 * through the long-specialized entry point, so direct long calls avoid boxing.
 */
package unnamed;

public final class TimeWriter extends AbstractLongFunction1 implements Applicable {
    private final JsonGenerator writer;

    public final void accept(long time) {
        apply$mcVJ$sp(time);
    }

    @Override
    public void apply$mcVJ$sp(long time) {
        this.writer.writeNumber(time);
    }

    @Override
    public final Object apply(Object o) {
        accept(NumberBoxer.unboxLong(o));
        return UnitValue.VALUE;
    }

    public TimeWriter(ExportContext ctx, JsonGenerator writer) {
        super();
        this.writer = writer;
    }
}
