/*
 * An interface that exposes the cache key, time range and status of one stored page.
 */
package unnamed;

/**
 * An entry of the DocumentPageLoader cache (a stored mailbox series): keyed by getKey(), placed
 * by getRange(), skipped by the latest-page lookup unless its status is valid.
 */
public interface PageRecord {
    String getKey();

    TimeRange getRange();

    SeriesStatus getStatus();
}
