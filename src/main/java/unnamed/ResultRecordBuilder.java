/*
 * Builds a ResultRecord by field number: type is field 1 and resultInfo is field 2. Each setter
 * hands its value to the inherited setField and returns this, so calls chain, and build casts what
 * buildMessage returns to ResultRecord.
 */
package unnamed;

/**
 * Builds ResultRecord messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class ResultRecordBuilder extends ty {
   ResultRecordBuilder() {
      super(ResultRecord.class);
   }

   ResultRecordBuilder(final tf parent) {
      super(ResultRecord.class, parent);
   }

   public static ResultRecordBuilder create() {
      return new ResultRecordBuilder();
   }

   public ResultRecordBuilder mergeFrom(final ResultRecord other) {
      this.mergeMessage(other);
      return this;
   }

   public ResultRecordBuilder setType(final int value) {
      this.setField(1, value);
      return this;
   }

   public ResultRecordBuilder setResultInfo(final ResponseRecord value) {
      this.setField(2, value);
      return this;
   }

   public ResultRecord build() {
      return (ResultRecord)this.buildMessage();
   }
}
