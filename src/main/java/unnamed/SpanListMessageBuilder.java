/*
 * Builds a SpanListMessage through the base builder. create or the parent-linked constructor
 * starts a builder, mergeFrom merges an existing message in, and build casts the base result.
 */
package unnamed;

/**
 * Builds SpanListMessage messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class SpanListMessageBuilder extends ty {
   SpanListMessageBuilder() {
      super(SpanListMessage.class);
   }

   SpanListMessageBuilder(final tf parent) {
      super(SpanListMessage.class, parent);
   }

   public static SpanListMessageBuilder create() {
      return new SpanListMessageBuilder();
   }

   public SpanListMessageBuilder mergeFrom(final SpanListMessage other) {
      this.mergeMessage(other);
      return this;
   }

   public SpanListMessageBuilder addSpans(final SpanMessage value) {
      this.setField(1, value);
      return this;
   }

   public SpanListMessage build() {
      // The cast holds because the builder is created for SpanListMessage.class.
      return (SpanListMessage)this.buildMessage();
   }
}
