/*
 * Interface extending tC with no members of its own; TypedData implements it.
 */
package unnamed;

public interface TypedDataOrBuilder extends tC {
}
