/*
 * Immutable request holding a batch of events. Equality and hash come from the batch alone, so two
 * requests with equal batches are equal.
 */
package unnamed;

/**
 * Asks an event filter to filter a batch of trace events.
 */
public final class FilterEvents implements Applicable {
    private final KindSeq events;

    public FilterEvents(KindSeq events) {
        // Null is not rejected, but equals and hashCode would then throw NullPointerException.
        this.events = events;
    }

    public KindSeq getEvents() {
        return events;
    }

    @Override
    public boolean equals(Object other) {
        // Any object that is not a FilterEvents, null included, is unequal.
        return other instanceof FilterEvents && events.equals(((FilterEvents) other).events);
    }

    @Override
    public int hashCode() {
        return events.hashCode();
    }

    @Override
    public String toString() {
        return "FilterEvents(" + events + ")";
    }
}
