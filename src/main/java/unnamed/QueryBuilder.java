package unnamed;

/**
 * A trait for resolving query parameters.
 */

public interface QueryBuilder {
  /**
   * Implementations combine the two flows into a single Resolution.
   */
  Either resolve(Flow first, Flow second, Address evidence);
}
