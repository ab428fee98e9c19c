/*
 * Builds a RouteInput by field number, in the order of RouteInput's fields: timestamp 1,
 * requestKey 2, host 3, path 4, method 5, query 6, headersKey 7 and bodyKey 8. Each call hands its
 * value to the inherited setField and returns this, so calls chain, and build casts what
 * buildMessage returns.
 */
package unnamed;

/**
 * Builds RouteInput messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class RouteInputBuilder extends ty {
   RouteInputBuilder() {
      super(RouteInput.class);
   }

   /**
    * A builder tied to a parent tf, as RouteInput's b(parent) creates it.
    */
   RouteInputBuilder(final tf parent) {
      super(RouteInput.class, parent);
   }

   public static RouteInputBuilder create() {
      return new RouteInputBuilder();
   }

   /**
    * Copies the other message's fields in through the inherited mergeMessage.
    */
   public RouteInputBuilder mergeFrom(final RouteInput other) {
      this.mergeMessage(other);
      return this;
   }

   public RouteInputBuilder setTimestamp(final long value) {
      this.setField(1, value);
      return this;
   }

   public RouteInputBuilder addRequestKey(final PairRecord value) {
      this.setField(2, value);
      return this;
   }

   public RouteInputBuilder setHost(final String value) {
      this.setField(3, value);
      return this;
   }

   public RouteInputBuilder setPath(final String value) {
      this.setField(4, value);
      return this;
   }

   public RouteInputBuilder setMethod(final String value) {
      this.setField(5, value);
      return this;
   }

   public RouteInputBuilder setQuery(final String value) {
      this.setField(6, value);
      return this;
   }

   public RouteInputBuilder addHeadersKey(final EncodedRecord value) {
      this.setField(7, value);
      return this;
   }

   public RouteInputBuilder addBodyKey(final EncodedRecord value) {
      this.setField(8, value);
      return this;
   }

   public RouteInput build() {
      return (RouteInput)this.buildMessage();
   }
}
