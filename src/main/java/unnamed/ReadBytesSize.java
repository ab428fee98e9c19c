/*
 * Maps a NettyReadBytes event to its byte count. apply casts its argument, so other event types
 * raise ClassCastException.
 */
package unnamed;

import com.typesafe.atmos.trace.NettyReadBytes;

public final class ReadBytesSize extends AbstractFunction1 implements Function0 {
    public final int size(NettyReadBytes event) {
        return event.getBytes();
    }

    @Override
    public final Object apply(Object o) {
        return Boxing.box(this.size((NettyReadBytes)o));
    }

    public ReadBytesSize(TraceFlows outer) {
    }
}
