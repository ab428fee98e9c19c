/*
 * Predicate over event payloads that is true only for NettyWriteChunk instances; apply casts its
 * argument to EventPayload and returns the result boxed.
 */
package unnamed;

import com.typesafe.atmos.trace.NettyWriteChunk;

public final class NettyChunkFilter extends AbstractFunction1 implements Applicable {

	public final boolean accepts(EventPayload payload) {
		final boolean z;

		final EventPayload value = payload;
		if (value instanceof NettyWriteChunk) {
			z = true;
		} else {
			z = false;
		}

		return z;
	}

	@Override
	public final Object apply(Object v1) {
		return NumberBoxer.box(accepts((EventPayload) v1));
	}

	public NettyChunkFilter(TraceFlows container) {
		super();
	}
}
