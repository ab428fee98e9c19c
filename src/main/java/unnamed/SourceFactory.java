/*
 * Declares one factory method that turns a resource name and parse options into a ParseableSource.
 */
package unnamed;

/**
 * Makes a settings source from a name.
 */
public interface SourceFactory {
    ParseableSource create(String resourceUrl, ParseOptions options);
}
