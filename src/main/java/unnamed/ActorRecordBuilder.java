/*
 * Collects ActorRecord fields through the inherited setField, keyed by field numbers 1 to 8 from
 * type to selection path, and build turns them into a record. mergeFrom copies a whole existing
 * record, which toBuilder uses.
 */
package unnamed;

/**
 * Builds ActorRecord messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class ActorRecordBuilder extends ty {
   ActorRecordBuilder() {
      super(ActorRecord.class);
   }

   ActorRecordBuilder(final tf parent) {
      super(ActorRecord.class, parent);
   }

   public static ActorRecordBuilder create() {
      return new ActorRecordBuilder();
   }

   public ActorRecordBuilder mergeFrom(final ActorRecord other) {
      // The whole record goes to the inherited mergeMessage, so toBuilder starts with every field
      // of the source.
      this.mergeMessage(other);
      return this;
   }

   public ActorRecordBuilder setType(final InfoType value) {
      this.setField(1, value);
      return this;
   }

   public ActorRecordBuilder setHandle(final Timestamp value) {
      this.setField(2, value);
      return this;
   }

   public ActorRecordBuilder setPath(final String value) {
      this.setField(3, value);
      return this;
   }

   public ActorRecordBuilder setValue(final String value) {
      this.setField(4, value);
      return this;
   }

   public ActorRecordBuilder setRemote(final boolean value) {
      this.setField(5, value);
      return this;
   }

   public ActorRecordBuilder setRouter(final boolean value) {
      this.setField(6, value);
      return this;
   }

   public ActorRecordBuilder addDispatcherKey(final String value) {
      this.setField(7, value);
      return this;
   }

   public ActorRecordBuilder setSelectionPath(final String value) {
      this.setField(8, value);
      return this;
   }

   /**
    * The buildMessage result is cast, relying on the constructors having passed ActorRecord.class
    * to the base.
    */
   public ActorRecord build() {
      return (ActorRecord)this.buildMessage();
   }
}
