package unnamed;

/**
 * The order an actor query sorts its rows by: one of the *Sort objects.
 */
public interface SortOrder {
}
