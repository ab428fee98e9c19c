/*
 * Fluent builder that records each value by field number through setField and returns itself so
 * calls chain. build casts the message produced by the base class to ActionRecord.
 */
package unnamed;

/**
 * Builds ActionRecord messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class ActionRecordBuilder extends ty {
   ActionRecordBuilder() {
      // Ties the builder to ActionRecord.class, which is what makes the cast in build hold.
      super(ActionRecord.class);
   }

   ActionRecordBuilder(final tf parent) {
      super(ActionRecord.class, parent);
   }

   public static ActionRecordBuilder create() {
      return new ActionRecordBuilder();
   }

   public ActionRecordBuilder mergeFrom(final ActionRecord other) {
      this.mergeMessage(other);
      return this;
   }

   public ActionRecordBuilder setMetadata(final RequestRecord value) {
      // Field numbers 1 to 5 follow the order of the has-bits 1, 2, 4, 8 and 16 in ActionRecord.
      this.setField(1, value);
      return this;
   }

   public ActionRecordBuilder setStats(final ResponseRecord value) {
      this.setField(2, value);
      return this;
   }

   public ActionRecordBuilder setResolved(final ResolvedRecord value) {
      this.setField(3, value);
      return this;
   }

   public ActionRecordBuilder setRequest(final RouteInput value) {
      this.setField(4, value);
      return this;
   }

   public ActionRecordBuilder setRouteResult(final HandlerKind value) {
      this.setField(5, value);
      return this;
   }

   public ActionRecordBuilder addPayloadKey(final String value) {
      this.setField(6, value);
      return this;
   }

   public ActionRecord build() {
      // Succeeds because the builder was constructed for ActionRecord.class.
      return (ActionRecord)this.buildMessage();
   }
}
