/*
 * Writes one NodeMetadata through the shared generator as a JSON object with a "node" string and a
 * "deviationCount" number. It can therefore be applied to each node in turn.
 */
package unnamed;

public final class NodeMetadataWriter extends AbstractFunction1 implements Applicable {
   private final JsonGenerator writer;

   public final void writeNode(NodeMetadata node) {
      this.writer.startObject();
      this.writer.writeStringField("node", node.getName());
      this.writer.writeNumberField("deviationCount", node.getDeviationCount());
      this.writer.endObject();

   }

   @Override
   public final Object apply(Object v1) {
      this.writeNode((NodeMetadata)v1);
      return UnitValue.UNIT;

   }

   public NodeMetadataWriter(SnapshotJsonWriter outer, JsonGenerator writer) {
      this.writer = writer;

   }
}
