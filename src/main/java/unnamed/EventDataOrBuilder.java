/*
 * Interface extending tC with no members of its own; EventData implements it.
 */
package unnamed;

public interface EventDataOrBuilder extends tC {
}
