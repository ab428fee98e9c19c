/*
 * Adds statsFor to a trace event source; an empty result means the event counts under no key.
 */
package unnamed;

/**
 * The trace-event side of an activity analyzer: the group keys an event counts under. The
 * analyzer's store turns each key into a record (keyFor) and an EventCollector for it (lookup).
 */
public interface StatsFlushSource extends TraceEventSource, ActorBehavior {
    KindSeq statsFor(NodeRecord event);
}
