/*
 * Checks that ActorStatsSorter folds the per-minute stats of one actor into a single row of an
 * hour page, and that an empty input gives a page with total 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ActorStatsSorterTest {
    /**
     * Builds stats for one fixed actor path in the given minute. messages is passed as both the
     * third and fourth values of an otherwise empty metrics copy, with a fresh Uuid.
     */
    static ActorStats stats(TimeRange minute, long messages) {
        ActorStatsMetrics e = ActorStatsFactory.MODULE$.emptyMetrics();
        Scope actor = ScopeCompanion.MODULE$.create(new KindWrapper("akka://sys/user/a"), ScopeCompanion.MODULE$.emptyTags(),
            ScopeCompanion.MODULE$.emptyBaggage(), ScopeCompanion.MODULE$.emptyLogs(), ScopeCompanion.MODULE$.emptyEvents(),
            ScopeCompanion.MODULE$.emptyLinks(), ScopeCompanion.MODULE$.emptyResources());
        return new ActorStats(minute, actor, e.copy(0L, 0L, messages, messages, e.counts(), e.histogram(), e.queueStats(), e.timing(), e.sizes()), new Uuid());
    }

    @Test
    public void theActorsPageMergesTheMinutesOfEachActorAndAnEmptyStoreGivesAnEmptyPage() {
        long t = 1356998400000L;
        TimeRange hour = TimeRangeFactory.MODULE$.hourRange(t, 1);
        // A scope with every part empty, used as the filter for the whole page.
        Scope any = ScopeCompanion.MODULE$.create(EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$,
            EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$);
        // Minutes t and t + 60000 both lie in the hour from hourRange(t, 1). Their 3 and 4
        // messages therefore merge into one row of 3 + 4 = 7.
        ActorStatsSorted page = ActorStatsSorter.MODULE$.sort(KindSeq.of(stats(TimeRangeFactory.MODULE$.minuteRange(t, 1), 3L),
            stats(TimeRangeFactory.MODULE$.minuteRange(t + 60000L, 1), 4L)), hour, any, ProcessedMessagesSort.MODULE$, true, true, 1, 10);
        assertEquals(1, page.getTotal());
        assertEquals(7L, ((ActorStats) page.getRows().head()).metrics().messageCount());
        assertEquals(0, ActorStatsSorter.MODULE$.sort(KindSeq.of(), hour, any, ProcessedMessagesSort.MODULE$, true, true, 1, 10).getTotal());
    }
}
