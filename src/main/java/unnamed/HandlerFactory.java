/*
 * Package-private class implementing tt with no members; HandlerKind holds one instance.
 */
package unnamed;

final class HandlerFactory implements tt {
}
