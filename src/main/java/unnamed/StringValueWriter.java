/*
 * Writes each string it is applied to as a bare JSON string value on the shared generator, with no
 * field name; apply returns UNIT.
 */
package unnamed;

public final class StringValueWriter extends AbstractFunction1 implements Applicable {
   private final JsonGenerator writer;

   public final void writeString(String text) {
      this.writer.writeString(text);

   }

   @Override
   public final Object apply(Object v1) {
      this.writeString((String)v1);
      return UnitValue.UNIT;

   }

   public StringValueWriter(SnapshotJsonWriter outer, JsonGenerator writer) {
      this.writer = writer;

   }
}
