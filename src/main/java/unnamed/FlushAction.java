/*
 * Zero-argument action that flushes the captured JsonGenerator; ActorTraceLogger runs it in place
 * of writing a value when the reference is empty.
 */
package unnamed;

public final class FlushAction extends AbstractUnitFunction0 implements Applicable {
    private final JsonGenerator writer;

    public final void run() {
        apply$mcV$sp();
    }

    @Override
    public void apply$mcV$sp() {
        writer.flush();
    }

    @Override
    public final Object apply() {
        run();
        return BoxedUnit.UNIT;
    }

    public FlushAction(JsonGenerator writer) {
        this.writer = writer;
    }
}
