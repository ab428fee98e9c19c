package unnamed;

/**
 * Marks the query routers whose sampling and maxPoints parameters QueryParamExtractor reads.
 */
public interface QueryParamSettings {
}
