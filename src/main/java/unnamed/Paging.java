/*
 * Holds one page's position as values set once in the constructor.
 */
package unnamed;

/**
 * One page of a list query: its offset (1-based), the offset of the next page when there may be
 * one, and the page size.
 */
public final class Paging {
  private final int offset;
  /**
   * A Flow, so it can be empty when there is no page after this one.
   */
  private final Flow nextPage;
  private final int limit;

  public Paging(int offset, Flow nextPage, int limit) {
    this.offset = offset;
    this.nextPage = nextPage;
    this.limit = limit;
  }

  public int getOffset() {
    return offset;
  }

  public Flow getNextPage() {
    return nextPage;
  }

  public int getLimit() {
    return limit;
  }
}
