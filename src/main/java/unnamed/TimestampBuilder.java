/*
 * Fills a Timestamp message through the ty base class, with seconds as field 1 and nanos as field
 * 2, and build returns the finished message. Timestamp records start from create, or from
 * mergeFrom of an existing one.
 */
package unnamed;

/**
 * Builds Timestamp messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class TimestampBuilder extends ty {
   TimestampBuilder() {
      super(Timestamp.class);
   }

   TimestampBuilder(final tf parent) {
      super(Timestamp.class, parent);
   }

   public static TimestampBuilder create() {
      return new TimestampBuilder();
   }

   public TimestampBuilder mergeFrom(final Timestamp other) {
      this.mergeMessage(other);
      return this;
   }

   public TimestampBuilder setSeconds(final long value) {
      this.setField(1, value);
      return this;
   }

   public TimestampBuilder setNanos(final long value) {
      this.setField(2, value);
      return this;
   }

   public Timestamp build() {
      return (Timestamp)this.buildMessage();
   }
}
