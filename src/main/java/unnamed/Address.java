package unnamed;

/**
 * A decoded address value (a remote node, a remoting lifecycle actor); callers compare it and
 * print it.
 */
public interface Address {
}
