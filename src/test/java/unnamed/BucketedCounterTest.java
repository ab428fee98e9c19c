/*
 * Checks that BucketedCounter sorts values into buckets by bound, merges counts bucket by bucket,
 * and regroups them under fewer bounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BucketedCounterTest {

    @Test
    public void countsMergeAndRebucketIncludingTheTopBucket() {
        // Bounds 10 and 20 make three buckets, and 5, 15 and 25 land one in each. The value 25
        // goes to the top bucket above 20.
        BucketedCounter counter = new BucketedCounter(KindSeq.of(10L, 20L));
        counter.add(5, 1);
        counter.add(15, 1);
        counter.add(25, 1);
        assertEquals(KindSeq.of(1L, 1L, 1L), counter.snapshot());

        BucketedCounter other = new BucketedCounter(KindSeq.of(10L, 20L), KindSeq.of(0L, 0L, 2L));
        counter.merge(other);
        assertEquals(KindSeq.of(1L, 1L, 3L), counter.snapshot());

        // With the single bound 20, the two lower buckets fold into 1 + 1 = 2 and the top bucket
        // keeps 3.
        assertEquals(KindSeq.of(2L, 3L), counter.withBounds(KindSeq.of(20L)).snapshot());
    }
}
