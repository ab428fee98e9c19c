/*
 * Declares no members beyond those from tC.
 */
package unnamed;

public interface SpanMessageOrBuilder extends tC {
}
