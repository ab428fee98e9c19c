/*
 * Stored stats value that takes spans one at a time through persistEvent.
 */
package unnamed;

public interface SpanStatsPersister extends StoredValue {
    void persistEvent(Span span);
}
