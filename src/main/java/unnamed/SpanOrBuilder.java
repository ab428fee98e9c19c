/*
 * Carries no members of its own; everything comes from tC.
 */
package unnamed;

public interface SpanOrBuilder extends tC {
}
