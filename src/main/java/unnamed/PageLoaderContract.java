/*
 * Operations DocumentPageLoader provides: attaching a folder, lookups by range and string
 * qualifier, and a latest-before lookup by key.
 */
package unnamed;

public interface PageLoaderContract {
    void attach(Folder folder);

    Flow loadPage(TimeRange key, String qualifier);

    KindSeq loadPageAsync(TimeRange key, String qualifier);

    Flow loadPageByKey(long olderThan, String baggageKey);
}
