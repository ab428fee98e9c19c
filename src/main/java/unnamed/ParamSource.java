package unnamed;

/**
 * Marks the query resolvers whose from parameter FromParamExtractor reads.
 */
public interface ParamSource {
}
