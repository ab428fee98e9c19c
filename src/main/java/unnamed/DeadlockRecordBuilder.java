/*
 * Assembles DeadlockRecord messages. Set the fields with the setters, or copy them from an
 * existing record with mergeFrom, then call build.
 */
package unnamed;

/**
 * Builds DeadlockRecord messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class DeadlockRecordBuilder extends ty {
   DeadlockRecordBuilder() {
      super(DeadlockRecord.class);
   }

   DeadlockRecordBuilder(final tf parent) {
      // Used when the builder is nested under a parent builder.
      super(DeadlockRecord.class, parent);
   }

   public static DeadlockRecordBuilder create() {
      return new DeadlockRecordBuilder();
   }

   public DeadlockRecordBuilder mergeFrom(final DeadlockRecord other) {
      this.mergeMessage(other);
      return this;
   }

   public DeadlockRecordBuilder setName(final String value) {
      // Field number 1 is name.
      this.setField(1, value);
      return this;
   }

   public DeadlockRecordBuilder addThreadsKey(final String value) {
      this.setField(2, value);
      return this;
   }

   public DeadlockRecord build() {
      // The built message is cast back to DeadlockRecord.
      return (DeadlockRecord)this.buildMessage();
   }
}
