/*
 * Pairs a key and value with a creation time from System.currentTimeMillis and a last-access time
 * that starts equal to it and moves only through touch.
 */
package unnamed;

/**
 * One entry of a DuplicateCache: a key, its value and the times the entry was made and last read.
 */
public class RemovalCause {
    private final Object key;
    private final Object value;
    private final long created;
    /**
     * volatile so a time set by touch on one thread is seen by getLastAccess on another.
     */
    private volatile long lastAccess;

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    long getCreated() {
        return created;
    }

    long getLastAccess() {
        return lastAccess;
    }

    void touch(long now) {
        lastAccess = now;
    }

    public RemovalCause(Object key, Object value) {
        this.key = key;
        this.value = value;
        this.created = System.currentTimeMillis();
        this.lastAccess = created;
    }
}
