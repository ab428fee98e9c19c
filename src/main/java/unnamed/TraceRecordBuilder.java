/*
 * Sets TraceRecord fields through the ty base class by field number (trace 1, parent 2, sampled 3)
 * and produces the record with build. TraceRecord.toBuilder starts from create and merges an
 * existing record.
 */
package unnamed;

/**
 * Builds TraceRecord messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class TraceRecordBuilder extends ty {
   TraceRecordBuilder() {
      super(TraceRecord.class);
   }

   TraceRecordBuilder(final tf parent) {
      super(TraceRecord.class, parent);
   }

   public static TraceRecordBuilder create() {
      return new TraceRecordBuilder();
   }

   public TraceRecordBuilder mergeFrom(final TraceRecord other) {
      this.mergeMessage(other);
      return this;
   }

   public TraceRecordBuilder setTrace(final Timestamp value) {
      this.setField(1, value);
      return this;
   }

   public TraceRecordBuilder setParent(final Timestamp value) {
      this.setField(2, value);
      return this;
   }

   public TraceRecordBuilder setSampled(final int value) {
      this.setField(3, value);
      return this;
   }

   public TraceRecord build() {
      return (TraceRecord)this.buildMessage();
   }
}
