/*
 * Function that maps a NodeMetadata to its name; apply casts its argument, so a non-node throws
 * ClassCastException.
 */
package unnamed;

public final class NodeNameSelector extends AbstractFunction1 implements Applicable {
   public final String nodeName(NodeMetadata node) {
      return node.getName();

   }

   @Override
   public final Object apply(Object v1) {
      return this.nodeName((NodeMetadata)v1);

   }

   public NodeNameSelector(SnapshotJsonWriter outer) {
   }
}
