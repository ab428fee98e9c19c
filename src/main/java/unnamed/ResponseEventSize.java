/*
 * Maps a response event to a byte size. A header gives its header size, a body its body size, and
 * a write chunk its end position, which is offset plus size. Any other event raises MatchError.
 */
package unnamed;

import com.typesafe.atmos.trace.NettyResponseBody;
import com.typesafe.atmos.trace.NettyResponseHeader;
import com.typesafe.atmos.trace.NettyWriteChunk;

public final class ResponseEventSize extends AbstractFunction1 implements Function0 {
    public final int size(EventPayload event) {
        int size;
        if(event instanceof NettyResponseHeader) {
            NettyResponseHeader header = (NettyResponseHeader)event;
            size = header.getHeaderSize();
        } else if(event instanceof NettyResponseBody) {
            NettyResponseBody body = (NettyResponseBody)event;
            size = body.getBodySize();
        } else {
            if(!(event instanceof NettyWriteChunk)) {
                throw new MatchError(event);
            }

            NettyWriteChunk chunk = (NettyWriteChunk)event;
            // Example: a chunk at offset 100 with size 20 yields 120, the position just past the
            // chunk; the int sum can overflow for very large offsets.
            size = chunk.getOffset() + chunk.getSize();
        }

        return size;
    }

    @Override
    public final Object apply(Object o) {
        return Boxing.box(this.size((EventPayload)o));
    }

    public ResponseEventSize(TraceFlows outer) {
    }
}
