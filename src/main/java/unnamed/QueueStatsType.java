/*
 * An immutable snapshot of eight mailbox figures, all set only by the constructor. Only the
 * current and maximum sizes have accessors, and toString prints all eight in constructor order.
 */
package unnamed;

/**
 * The mailbox of an actor at the end of a window, as a mailbox tracker (ThroughputTracker) sees
 * it: current and largest size (with its time), time in mailbox of the message taken last (with
 * its time) and the longest one (with its time), and the messages still waiting.
 */
public class QueueStatsType implements SerializableMarker {
    private final long currentSize;
    private final long maxSize;
    private final long maxSizeTime;
    private final long timeInMailbox;
    private final long timeInMailboxTime;
    private final long maxTimeInMailbox;
    private final long maxTimeInMailboxTime;
    private final long waiting;

    /**
     * Values are stored as given, with no range or ordering checks between them.
     */
    public QueueStatsType(long currentSize, long maxSize, long maxSizeTime, long timeInMailbox, long timeInMailboxTime, long maxTimeInMailbox, long maxTimeInMailboxTime, long waiting) {
        this.currentSize = currentSize;
        this.maxSize = maxSize;
        this.maxSizeTime = maxSizeTime;
        this.timeInMailbox = timeInMailbox;
        this.timeInMailboxTime = timeInMailboxTime;
        this.maxTimeInMailbox = maxTimeInMailbox;
        this.maxTimeInMailboxTime = maxTimeInMailboxTime;
        this.waiting = waiting;
    }

    public long currentSize() {
        return currentSize;
    }

    public long maxSize() {
        return maxSize;
    }

    @Override
    public String toString() {
        // Example: the companion's defaults give QueueStatsType(0,0,0,0,0,0,0,0). equals is not
        // overridden, so two snapshots with the same values are still unequal.
        return "QueueStatsType(" + currentSize + "," + maxSize + "," + maxSizeTime + "," + timeInMailbox + "," + timeInMailboxTime + ","
            + maxTimeInMailbox + "," + maxTimeInMailboxTime + "," + waiting + ")";
    }
}
