/*
 * Records one immutable point of a mailbox series, serializable so it can be sent or stored with
 * the series.
 */
package unnamed;

/**
 * One point of a mailbox series: the time, the mailbox size and the time in mailbox then.
 */
public class CursorKey implements java.io.Serializable {
    private final long timestamp;
    /**
     * The mailbox size, meaning how many messages were waiting at timestamp.
     */
    private final int size;
    private final long timeInMailbox;

    public CursorKey(long timestamp, int size, long timeInMailbox) {
        this.timestamp = timestamp;
        this.size = size;
        this.timeInMailbox = timeInMailbox;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getSize() {
        return size;
    }

    public long getTimeInMailbox() {
        return timeInMailbox;
    }

    @Override
    public String toString() {
        // For example, CursorKey(1000,3,250), with fields in constructor order.
        return "CursorKey(" + timestamp + "," + size + "," + timeInMailbox + ")";
    }
}
