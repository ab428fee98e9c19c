package unnamed;

/**
 * A query parser that reads paging numbers (offset, limit) from a query string.
 */
public interface IdResolver {
  Flow resolveId(String text);
}
