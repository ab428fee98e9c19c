/*
 * Collects field values through the base class's setField and mergeMessage, and returns a
 * PairRecord from buildMessage. Every setter returns this, so calls chain.
 */
package unnamed;

/**
 * Builds PairRecord messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class PairRecordBuilder extends ty {
   PairRecordBuilder() {
      super(PairRecord.class);
   }

   PairRecordBuilder(final tf parent) {
      super(PairRecord.class, parent);
   }

   public static PairRecordBuilder create() {
      return new PairRecordBuilder();
   }

   public PairRecordBuilder mergeFrom(final PairRecord other) {
      this.mergeMessage(other);
      return this;
   }

   public PairRecordBuilder setName(final String value) {
      // Field number 1 is name here, and setValue uses 2.
      this.setField(1, value);
      return this;
   }

   public PairRecordBuilder setValue(final String value) {
      this.setField(2, value);
      return this;
   }

   public PairRecord build() {
      return (PairRecord)this.buildMessage();
   }
}
