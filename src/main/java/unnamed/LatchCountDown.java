/*
 * Counts down each latch it is applied to and returns unit; the collector passed to the
 * constructor is not used.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchCountDown extends AbstractFunction1 implements Function0 {
	public final void release(CountDownLatch latch) {
		latch.countDown();
	}

	@Override
	public final Object apply(Object v) {
		release((CountDownLatch) v);
		return UnitValue.UNIT;
	}

	public LatchCountDown(StatsCollector collector) {
	}
}
