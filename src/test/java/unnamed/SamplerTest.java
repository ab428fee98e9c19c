/*
 * Checks the samplers that feed percentile calculation: a reservoir keeps at most its bound and
 * can replace any slot once full, a windowed counter keeps only its newest values, and
 * PercentileCalculator reads percentiles from either. The expected percentiles match taking rank p
 * times n in the sorted samples and interpolating between neighbours: for 1 to 10, 0.25 gives rank
 * 2.5, midway between 2 and 3.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SamplerTest {

    /**
     * Asks a calculator over the sampler for the values at the given ranks and unboxes each to a
     * double, in rank order.
     */
    private static double[] percentiles(Sampler source, Double... ranks) {
        KindSeq values = new PercentileCalculator(source).valuesAt(KindSeq.of((Object[]) ranks));
        double[] out = new double[values.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = NumberBoxer.unboxDouble(values.get(i));
        }
        return out;
    }

    @Test
    public void aReservoirKeepsItsBound() {
        ReservoirSampler sampler = new ReservoirSampler(100);
        for (long i = 1; i <= 1000; i++) {
            sampler.add(i);
        }
        assertEquals(100, sampler.size());
        KindSeq kept = sampler.values();
        assertEquals(100, kept.size());
        for (int i = 0; i < kept.size(); i++) {
            long value = NumberBoxer.unboxLong(kept.get(i));
            assertTrue(value >= 1 && value <= 1000);
        }
    }

    @Test
    public void everySlotOfAFullReservoirCanBeReplaced() {
        boolean lastReplaced = false;
        // Repeats up to ten times because which value replaces a slot can differ between runs; 21
        // to 25 fill the five slots first, so slot 4 starts as 25, and the test passes once any
        // run has replaced it.
        for (int run = 0; run < 10 && !lastReplaced; run++) {
            ReservoirSampler sampler = new ReservoirSampler(5);
            for (long i = 21; i <= 2000; i++) {
                sampler.add(i);
            }
            lastReplaced = sampler.samples()[4] != 25;
        }
        assertTrue("the fifth slot kept 25 in 10 runs", lastReplaced);
    }

    @Test
    public void percentilesOfKnownSamples() {
        ReservoirSampler sampler = new ReservoirSampler(100);
        PercentileCalculator calculator = new PercentileCalculator(sampler);
        for (long i = 10; i >= 1; i--) {
            // The add of 4 with 0 as its second argument is not counted: eleven adds give a count
            // of 10, with 4 present once through the later add.
            calculator.add(i, i == 4 ? 0 : 1);
        }
        calculator.add(4, 1);
        assertEquals(10, calculator.count());
        assertArrayEquals(new double[] {1.0, 2.5, 5.0, 9.5}, percentiles(sampler, 0.05, 0.25, 0.5, 0.95), 1e-9);
        // An empty reservoir yields -1.0 for every rank.
        assertArrayEquals(new double[] {-1.0, -1.0}, percentiles(new ReservoirSampler(10), 0.5, 0.9), 1e-9);
    }

    @Test
    public void aWindowedCounterKeepsTheNewestSamples() {
        WindowedCounter counter = new WindowedCounter(3);
        for (long i = 1; i <= 5; i++) {
            counter.add(i);
        }
        assertEquals(KindSeq.of(3L, 4L, 5L), counter.values());
        // The median of 3, 4 and 5 comes out as 3.5: 0.5 times 3 is 1.5, between the first and
        // second values.
        assertArrayEquals(new double[] {3.5}, percentiles(counter, 0.5), 1e-9);
    }
}
