package unnamed;

/**
 * Marks a holder of series that can be cut at a time threshold (see FilterSupport.filterByTime).
 */
public interface TimeFilter {
}
