/*
 * Folds trace events into counters and returns an updated ActorStats from value(). addTrace sorts
 * each event by payload type and feeds tells, asks and receives to a ThroughputTracker for mailbox
 * size and lag. It also pairs receives with completions by trace id for processing times and
 * tallies per-second buckets for peaks. value() merges all of this into the stored metrics. Each
 * new window's accumulator is seeded from the previous one's pending messages, so windows must be
 * handed on in order.
 */
package unnamed;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.StandardAnalyzeExtension;
import com.typesafe.atmos.trace.ActorAsked;
import com.typesafe.atmos.trace.ActorCompleted;
import com.typesafe.atmos.trace.ActorCreated;
import com.typesafe.atmos.trace.ActorFailed;
import com.typesafe.atmos.trace.ActorReceived;
import com.typesafe.atmos.trace.ActorTold;
import com.typesafe.atmos.trace.ChildTerminatedSysMsg;
import com.typesafe.atmos.trace.EventStreamDeadLetter;
import com.typesafe.atmos.trace.EventStreamError;
import com.typesafe.atmos.trace.EventStreamUnhandledMessage;
import com.typesafe.atmos.trace.EventStreamWarning;
import com.typesafe.atmos.trace.RecreateSysMsg;
import com.typesafe.atmos.trace.RemoteMessageReceived;
import com.typesafe.atmos.trace.RemoteMessageSent;
import com.typesafe.atmos.trace.SysMsgCompleted;
import com.typesafe.atmos.trace.TerminateSysMsg$;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds the trace events of one stats key (a time range and a scope) to the ActorStats stored for
 * it. Counts: tells and asks into the actor's mailbox (for a scope of one actor path, only those to
 * that actor), messages completed, failures, restarts (Recreate), stops (Terminate), creations and
 * terminated children. Mailbox: a ThroughputTracker of the messages told and taken, seeded with the
 * messages still waiting at the end of the previous window. Processing times: from a received
 * message to its completion in the same trace. Peak rates per second: tells, asks, received,
 * completed, remote messages sent and received, and their bytes. Deviations: event stream errors,
 * warnings, dead letters and unhandled messages, capped like the error stats. An event that comes
 * twice in a row (once under the sender's keys, once under the receiver's) is added once.
 */
public class ActorStatsAccumulator implements ActorStatsRecord {
    private final StoreContext tracker;
    private final ActorStats stats;
    private final ThroughputTracker mailbox;
    /**
     * Nano time of each received message by trace id, removed when its completion arrives, so
     * entries left when value() runs are messages still being processed.
     */
    private final Map<Uuid, Long> receivedAt = new HashMap<Uuid, Long>();
    /**
     * Second-aligned timestamp to eight counters by kind: 0 tells, 1 asks, 2 received, 3
     * completed, 4 remote sent, 5 remote received, 6 bytes sent, 7 bytes received.
     */
    private final Map<Long, long[]> perSecond = new HashMap<Long, long[]>();
    /**
     * Only the previous event's id is kept, so a duplicate is skipped only when it follows the
     * original directly.
     */
    private Uuid lastEvent;
    private long latest;
    private long received;
    private long enqueued;
    private long tells, asks, processed, failed, restarts, stops, created, terminated;
    private long timed, totalTime, minTime, maxTime, under1ms, under10ms, under100ms, longer;
    private KindSeq errors, warnings, deadLetters, unhandled;
    private final KindSeq deadlocks;

    public ActorStatsAccumulator(StoreContext tracker, ActorStats stats, Flow previous) {
        this.tracker = tracker;
        this.stats = stats;
        // With no previous window the tracker starts empty; otherwise the previous accumulator's
        // pending messages seed it, which needs previous to hold an ActorStatsAccumulator.
        this.mailbox = new ThroughputTracker(previous.isEmpty() ? KindSeq.of() : ((ActorStatsAccumulator) previous.get()).pending());
        // Deviation lists start from the stored ones, so new details are appended and the caps
        // apply across windows.
        DeviationDetails details = stats.metrics().sizes();
        this.errors = details.getFirst();
        this.warnings = details.getSecond();
        this.deadLetters = details.getThird();
        this.unhandled = details.getFourth();
        this.deadlocks = details.getFifth();
    }

    /** The messages still waiting in the mailbox, for the next window's accumulator. */
    public Folder pending() {
        return mailbox.getStoredTarget();
    }

    @Override
    public void collect(NodeRecord event) {
        addTrace(event);
    }

    @Override
    public void addTrace(NodeRecord event) {
        if (event.getId().equals(lastEvent)) {
            return;
        }
        lastEvent = event.getId();
        // The newest timestamp seen becomes both the minimum and maximum timestamp of the metrics
        // added in value().
        latest = Math.max(latest, event.getTimestamp());
        EventPayload payload = event.getPayload();
        // When the scope names one actor, tells and asks to other actors match no branch below and
        // are not counted at all.
        if (payload instanceof ActorTold && isThisActor(((ActorTold) payload).getActor().getPath())) {
            tells++;
            enqueue(event, 0);
        } else if (payload instanceof ActorAsked && isThisActor(((ActorAsked) payload).getActor().getPath())) {
            asks++;
            enqueue(event, 1);
        } else if (payload instanceof ActorReceived) {
            received++;
            // false marks a take from the mailbox under the parent event's id, where enqueue
            // records a tell or ask with true under the event's own id.
            mailbox.record(new SingleRecord(event.parentId(), false, event.getTimestamp(), event.getNanoTime(), event.getSampled()));
            // Keyed by trace id, so a second receive in the same trace before a completion
            // replaces the first start time.
            receivedAt.put(event.getTraceId(), event.getNanoTime());
            peak(event, 2, 1);
        } else if (payload instanceof ActorCompleted) {
            processed++;
            // A completion without a recorded receive, such as one received before this
            // accumulator was made, counts as processed but adds no time.
            Long start = receivedAt.remove(event.getTraceId());
            if (start != null) {
                time(event.getNanoTime() - start);
            }
            peak(event, 3, 1);
        } else if (payload instanceof ActorFailed) {
            failed++;
        } else if (payload instanceof ActorCreated) {
            created++;
        } else if (payload instanceof SysMsgCompleted) {
            Object message = ((SysMsgCompleted) payload).getMessage();
            if (message instanceof RecreateSysMsg) {
                restarts++;
            } else if (message instanceof TerminateSysMsg$) {
                stops++;
            } else if (message instanceof ChildTerminatedSysMsg) {
                terminated++;
            }
        } else if (payload instanceof RemoteMessageSent) {
            peak(event, 4, 1);
            // Each remote message adds 1 to its count slot and its size to the byte slot of the
            // same second, so two 500-byte sends in one second give 2 and 1000.
            peak(event, 6, ((RemoteMessageSent) payload).getSize());
        } else if (payload instanceof RemoteMessageReceived) {
            peak(event, 5, 1);
            peak(event, 7, ((RemoteMessageReceived) payload).getSize());
        } else if (payload instanceof EventStreamError) {
            // The caps come from the analytics settings extension, looked up again for each
            // deviation event.
            errors = capped(errors, detail(event, ((EventStreamError) payload).getMessage()), settings().maxErrors());
        } else if (payload instanceof EventStreamWarning) {
            warnings = capped(warnings, detail(event, ((EventStreamWarning) payload).getMessage()), settings().maxWarnings());
        } else if (payload instanceof EventStreamDeadLetter) {
            deadLetters = capped(deadLetters, detail(event, ((EventStreamDeadLetter) payload).getMessage()), settings().maxDeadLetters());
        } else if (payload instanceof EventStreamUnhandledMessage) {
            unhandled = capped(unhandled, detail(event, ((EventStreamUnhandledMessage) payload).getMessage()), settings().maxUnhandledMessages());
        }
    }

    // A scope without an actor path aggregates actors and takes every tell and ask.
    private boolean isThisActor(String path) {
        Flow scoped = stats.actorName().getSpanName();
        return scoped.isEmpty() || scoped.get().equals(path);
    }

    private void enqueue(NodeRecord event, int kind) {
        enqueued++;
        mailbox.record(new SingleRecord(event.getId(), true, event.getTimestamp(), event.getNanoTime(), event.getSampled()));
        peak(event, kind, 1);
    }

    private void peak(NodeRecord event, int kind, long amount) {
        // Integer division floors to the start of the second: 12345 ms falls in bucket 12000.
        long second = event.getTimestamp() / 1000L * 1000L;
        long[] counts = perSecond.get(second);
        if (counts == null) {
            counts = new long[8];
            perSecond.put(second, counts);
        }
        counts[kind] += amount;
    }

    private void time(long nanos) {
        timed++;
        totalTime += nanos;
        // The first timed message sets the minimum, since minTime starts at 0 and Math.min alone
        // would keep it there.
        minTime = timed == 1L ? nanos : Math.min(minTime, nanos);
        maxTime = Math.max(maxTime, nanos);
        // Upper bounds are exclusive, in nanoseconds: 999999 ns is under 1 ms, 1000000 ns goes to
        // the under-10-ms bucket, and 100 ms or more goes to longer.
        if (nanos < 1000000L) {
            under1ms++;
        } else if (nanos < 10000000L) {
            under10ms++;
        } else if (nanos < 100000000L) {
            under100ms++;
        } else {
            longer++;
        }
    }

    private StandardAnalyzeExtension settings() {
        return (StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.extensionFor(tracker.getSettings());
    }

    private static DeviationDetail detail(NodeRecord event, String message) {
        return new DeviationDetail(event.getId(), event.getTraceId(), message, event.getTimestamp());
    }

    // The oldest detail goes when the list is full.
    private static KindSeq capped(KindSeq details, DeviationDetail detail, int cap) {
        // With a cap of 3 and 3 stored, drop(1) removes the oldest and the append makes 3 again;
        // with 5 stored, drop(3) trims to 2 before the append.
        KindSeq kept = details.size() >= cap ? details.drop(details.size() - cap + 1) : details;
        return kept.append(detail);
    }

    private PeakMessageRateMetrics peaks() {
        double[] rate = new double[8];
        long[] at = new long[8];
        for (Map.Entry<Long, long[]> second : perSecond.entrySet()) {
            for (int kind = 0; kind < 8; kind++) {
                // For equal counts the second met first in HashMap iteration wins; a kind with no
                // events keeps rate 0 at time 0.
                if (second.getValue()[kind] > rate[kind]) {
                    rate[kind] = second.getValue()[kind];
                    at[kind] = second.getKey();
                }
            }
        }
        return new PeakMessageRateMetrics(rate[0], at[0], rate[1], at[1], rate[2], at[2], rate[3], at[3], rate[4], at[4], rate[5], at[5], rate[6], at[6], rate[7], at[7]);
    }

    /**
     * The stored stats with this window's events added: counts and processing times add up, the
     * mailbox is the tracker's state now, the peaks are the larger of stored and new.
     */
    @Override
    public Object value() {
        // Mailbox figures are the tracker's current values; the last one is how many told or asked
        // messages are still waiting to be taken.
        QueueStatsType queue = new QueueStatsType(mailbox.getCount(), mailbox.getMaxCount(), mailbox.getMaxCountTime(), mailbox.getLagAtMaxLag(),
            mailbox.getMaxLag(), mailbox.getMaxSpan(), mailbox.getSpanAtMaxSpan(), pending().size());
        // Counts not tracked here are passed as 0 and the deviation lists as empty, since the copy
        // below sets the accumulated lists instead of the merged ones.
        ActorStatsMetrics added = new ActorStatsMetrics(latest, latest, received, enqueued,
            new ActorStatsCounts(tells, asks, 0L, 0L, processed, failed, restarts, stops, created, terminated, 0L),
            new HistogramType(timed, totalTime, minTime, maxTime, under1ms, under10ms, under100ms, longer), queue, peaks(),
            new DeviationDetails(KindSeq.of(), KindSeq.of(), KindSeq.of(), KindSeq.of(), KindSeq.of()));
        ActorStatsMetrics merged = stats.metrics().merge(added);
        // All merged metrics are kept except the deviation details, which take this accumulator's
        // lists; those already began from the stored ones.
        return stats.copy(stats.actorRef(), stats.actorName(), merged.copy(merged.minTimestamp(), merged.maxTimestamp(), merged.messageCount(),
            merged.sampleCount(), merged.counts(), merged.histogram(), merged.queueStats(), merged.timing(),
            new DeviationDetails(errors, warnings, deadLetters, unhandled, deadlocks)), stats.settings());
    }
}
