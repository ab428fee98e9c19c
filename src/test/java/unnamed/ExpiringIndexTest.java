/*
 * Checks that ExpiringIndex finds summaries by connect time inside a queried range, and that a
 * flush after the maximum age has passed removes every summary put before that wait.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExpiringIndexTest {

    /**
     * Only the path and the TimeMark matter here, and both are built from millis, so each summary
     * is told apart by its connect time.
     */
    private static PlayRequestSummary connectedAt(long millis) {
        return new PlayRequestSummary(null, "/at/" + millis, "GET", null, null, new TimeMark(millis, millis), null, 0L, null,
                null, KindSeq.of(), 0L, null, 0L, null, 0L, 0L, 0L, EmptyFlow.MODULE$, EmptyFlow.MODULE$);
    }

    @Test
    public void findsSummariesByConnectTimeAndDropsThoseOlderThanMaxAge() throws Exception {
        ExpiringIndex index = new ExpiringIndex(100);
        PlayRequestSummary early = connectedAt(1000);
        PlayRequestSummary late = connectedAt(2000);
        index.put(new Uuid(1, 1), early);
        index.put(new Uuid(2, 2), late);
        // Both ends of the range count: 0..1000 holds early at exactly 1000, and 1000..2000 holds
        // both early and late.
        assertEquals(KindSeq.of(early), index.find(0, 1000));
        assertEquals(2, index.find(1000, 2000).size());

        Thread.sleep(150);
        PlayRequestSummary fresh = connectedAt(1500);
        index.put(new Uuid(3, 3), fresh);
        index.flush();
        // fresh at 1500 lies inside 0..3000, so early and late are missing because of their age,
        // not because of their time.
        assertEquals(KindSeq.of(fresh), index.find(0, 3000));
    }
}
