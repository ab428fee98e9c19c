/*
 * The private constructor and the lack of any factory leave this type with no instances.
 */
package unnamed;

/**
 * The type of an expression that never returns normally: it has no instances, and a method typed
 * by it always ends by throwing.
 */
public final class NoReturn extends RuntimeException {
    private NoReturn() {
    }
}
