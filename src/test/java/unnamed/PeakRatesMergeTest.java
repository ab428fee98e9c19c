/*
 * Checks that merging two peak-rate records keeps, pair by pair, the higher rate together with its
 * own time, and that on an equal rate the argument's time wins, so merge is not symmetric for
 * ties.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PeakRatesMergeTest {
    @Test
    public void mergedPeakMessageRatesKeepTheHigherRateOfEachPairWithItsTime() {
        // The sixteen arguments read as eight rate and time pairs: the assertions take the first
        // pair as rate1, the second as rate2 and the last as rate8.
        PeakMessageRateMetrics a = new PeakMessageRateMetrics(5.0, 100L, 1.0, 10L, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2.0, 30L);
        PeakMessageRateMetrics b = new PeakMessageRateMetrics(7.0, 200L, 0.5, 20L, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2.0, 40L);
        PeakMessageRateMetrics merged = a.merge(b);
        // Rate1: b's 7.0 beats a's 5.0, so b's time 200 comes with it; rate2 goes the other way,
        // with a's 1.0 over 0.5 and time 10.
        assertEquals(7.0, merged.getRate1(), 0.0);
        assertEquals(200L, merged.getRate1Time());
        assertEquals(1.0, merged.getRate2(), 0.0);
        assertEquals(10L, merged.getRate2Time());
        // an equal rate keeps the other's time
        assertEquals(40L, merged.getRate8Time());
        // Both rate8 values are 2.0, so swapping receiver and argument swaps the kept time from 40
        // to 30.
        assertEquals(30L, b.merge(a).getRate8Time());
    }

    @Test
    public void mergedPeakInvocationRatesKeepTheHigherRateOfEachPairWithItsTime() {
        PeakInvocationRateMetrics x = new PeakInvocationRateMetrics(2.0, 1L, 9.0, 2L, 3.0, 3L);
        PeakInvocationRateMetrics y = new PeakInvocationRateMetrics(4.0, 4L, 6.0, 5L, 3.0, 6L);
        // Pair by pair: 4.0 beats 2.0 (time 4), 9.0 beats 6.0 (time 2), and the 3.0 tie takes the
        // argument's time, 6 here and 3 when reversed.
        assertEquals(new PeakInvocationRateMetrics(4.0, 4L, 9.0, 2L, 3.0, 6L), x.merge(y));
        assertEquals(new PeakInvocationRateMetrics(4.0, 4L, 9.0, 2L, 3.0, 3L), y.merge(x));
    }
}
