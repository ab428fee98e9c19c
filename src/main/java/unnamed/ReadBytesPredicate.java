/*
 * Predicate that is true only for NettyReadBytes events; TraceFlows uses it to select the events
 * whose byte counts it sums.
 */
package unnamed;

import com.typesafe.atmos.trace.NettyReadBytes;

public final class ReadBytesPredicate extends AbstractFunction1 implements Function0 {
    public final boolean accepts(EventPayload event) {
        return event instanceof NettyReadBytes;
    }

    @Override
    public final Object apply(Object o) {
        return Boxing.box(this.accepts((EventPayload)o));
    }

    public ReadBytesPredicate(TraceFlows outer) {
    }
}
