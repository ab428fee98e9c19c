/*
 * Predicate that accepts exactly three response event types, NettyResponseHeader,
 * NettyResponseBody and NettyWriteChunk, and rejects every other event. TraceFlows applies it
 * before ResponseEventSize, which raises MatchError on any other type, so the two must stay in
 * step.
 */
package unnamed;

import com.typesafe.atmos.trace.NettyResponseBody;
import com.typesafe.atmos.trace.NettyResponseHeader;
import com.typesafe.atmos.trace.NettyWriteChunk;

public final class ResponseEventPredicate extends AbstractFunction1 implements Function0 {
    public final boolean accepts(EventPayload event) {
        boolean accepted;
        if(!(event instanceof NettyResponseHeader)) {
            if(event instanceof NettyResponseBody) {
                accepted = true;
            } else if(event instanceof NettyWriteChunk) {
                accepted = true;
            } else {
                accepted = false;
            }
        } else {
            accepted = true;
        }

        return accepted;
    }

    @Override
    public final Object apply(Object o) {
        return Boxing.box(this.accepts((EventPayload)o));
    }

    public ResponseEventPredicate(TraceFlows outer) {
    }
}
