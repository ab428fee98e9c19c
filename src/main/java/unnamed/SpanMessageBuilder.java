/*
 * Builds a SpanMessage by setting fields by number through the base builder, from 1 for context to
 * 11 for description, in the order the setters appear. Every setter returns this, so calls chain,
 * and build casts the base builder's result.
 */
package unnamed;

/**
 * Builds SpanMessage messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class SpanMessageBuilder extends ty {
   SpanMessageBuilder() {
      super(SpanMessage.class);
   }

   SpanMessageBuilder(final tf parent) {
      super(SpanMessage.class, parent);
   }

   public static SpanMessageBuilder create() {
      return new SpanMessageBuilder();
   }

   public SpanMessageBuilder mergeFrom(final SpanMessage other) {
      this.mergeMessage(other);
      return this;
   }

   public SpanMessageBuilder setContext(final TypedData value) {
      this.setField(1, value);
      return this;
   }

   public SpanMessageBuilder setStartTime(final Timestamp value) {
      // Start, end, created and updated times are the Timestamp fields 2 to 5. The nanosecond
      // start and end are separate long fields, 9 and 10.
      this.setField(2, value);
      return this;
   }

   public SpanMessageBuilder setEndTime(final Timestamp value) {
      this.setField(3, value);
      return this;
   }

   public SpanMessageBuilder setCreatedTime(final Timestamp value) {
      this.setField(4, value);
      return this;
   }

   public SpanMessageBuilder setUpdatedTime(final Timestamp value) {
      this.setField(5, value);
      return this;
   }

   public SpanMessageBuilder setKind(final int value) {
      // Kind is a plain int, field 6.
      this.setField(6, value);
      return this;
   }

   public SpanMessageBuilder setOperation(final String value) {
      this.setField(7, value);
      return this;
   }

   public SpanMessageBuilder setService(final String value) {
      this.setField(8, value);
      return this;
   }

   public SpanMessageBuilder setStartNanos(final long value) {
      this.setField(9, value);
      return this;
   }

   public SpanMessageBuilder setEndNanos(final long value) {
      this.setField(10, value);
      return this;
   }

   public SpanMessageBuilder setDescription(final String value) {
      this.setField(11, value);
      return this;
   }

   public SpanMessage build() {
      // The cast holds because the builder is created for SpanMessage.class.
      return (SpanMessage)this.buildMessage();
   }
}
