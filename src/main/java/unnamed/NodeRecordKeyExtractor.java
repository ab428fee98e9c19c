/*
 * Maps a NodeRecord to its timestamp as a long. NodeRecordSupplier uses this as the ranking key
 * when selecting a record.
 */
package unnamed;

public final class NodeRecordKeyExtractor extends UnaryFunction implements FunctionMarker {
   public final long keyOf(NodeRecord record) {
      return record.timestamp();
   }

   @Override
   public final Object apply(Object v1) {
      // The primitive key is boxed to a Long for the generic apply.
      return NumberBoxer.boxToLong(this.keyOf((NodeRecord)v1));
   }

   public NodeRecordKeyExtractor(NodeRecordSupplier outer) {}
}
