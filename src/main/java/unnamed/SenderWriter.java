/*
 * Callback that writes each sender ActorInfo it receives through ActorTraceLogger under the label
 * "sender", using the captured JsonGenerator.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class SenderWriter extends AbstractFunction1 implements Applicable {
    private final JsonGenerator writer;

    public final void write(ActorInfo sender) {
        ActorTraceLogger.MODULE$.logActor("sender", sender, writer);
    }

    @Override
    public final Object apply(Object v1) {
        write((ActorInfo)v1);
        return BoxedUnit.UNIT;
    }

    public SenderWriter(TraceContext rootContext, JsonGenerator writer) {
        this.writer = writer;
    }
}
