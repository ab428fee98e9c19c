package unnamed;

/**
 * Splits the raw path of a URI into its segments.
 */
public interface UriParser {
    KindSeq parse(String raw);
}
