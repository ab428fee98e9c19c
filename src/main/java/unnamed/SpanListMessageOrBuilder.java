/*
 * Declares nothing itself; it ties SpanListMessage to tC.
 */
package unnamed;

public interface SpanListMessageOrBuilder extends tC {
}
