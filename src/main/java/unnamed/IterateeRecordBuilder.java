package unnamed;

/**
 * Builds IterateeRecord messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class IterateeRecordBuilder extends ty {
   IterateeRecordBuilder() {
      super(IterateeRecord.class);
   }

   IterateeRecordBuilder(final tf parent) {
      super(IterateeRecord.class, parent);
   }

   public static IterateeRecordBuilder create() {
      return new IterateeRecordBuilder();
   }

   public IterateeRecordBuilder mergeFrom(final IterateeRecord other) {
      this.mergeMessage(other);
      return this;
   }

   public IterateeRecordBuilder setStart(final Timestamp value) {
      this.setField(1, value);
      return this;
   }

   public IterateeRecordBuilder setRange(final String value) {
      this.setField(2, value);
      return this;
   }

   public IterateeRecordBuilder setRangeOption(final String value) {
      this.setField(3, value);
      return this;
   }

   public IterateeRecordBuilder setEnd(final Timestamp value) {
      this.setField(4, value);
      return this;
   }

   public IterateeRecord build() {
      return (IterateeRecord)this.buildMessage();
   }
}
