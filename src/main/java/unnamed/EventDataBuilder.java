/*
 * Builds EventData messages through the generic builder ty, with each setter naming a fixed field
 * number. Field 1 and 2 are booleans, 3 to 6 are strings and 7 is a long. Fields 8 to 10 are actor
 * records and 11 is the system message type. Fields 12 to 17 hold dispatcher, system, deadlock and
 * Play action, iteratee and Netty records, and field 18 takes the strings. Start from create or an
 * existing message, chain the mutators, then call build.
 */
package unnamed;

/**
 * Builds EventData messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class EventDataBuilder extends ty {
   /**
    * Package-private; outside code uses create.
    */
   EventDataBuilder() {
      super(EventData.class);
   }

   EventDataBuilder(final tf parent) {
      super(EventData.class, parent);
   }

   public static EventDataBuilder create() {
      return new EventDataBuilder();
   }

   public EventDataBuilder mergeFrom(final EventData other) {
      // Copies the other message's set fields into this builder through the generic merge.
      this.mergeMessage(other);
      return this;
   }

   /**
    * Field numbers run 1 to 18 in the same order as the setters; changing a number makes the value
    * land in a different field.
    */
   public EventDataBuilder setBool1(final boolean value) {
      this.setField(1, value);
      return this;
   }

   public EventDataBuilder setBool2(final boolean value) {
      this.setField(2, value);
      return this;
   }

   public EventDataBuilder setString1(final String value) {
      this.setField(3, value);
      return this;
   }

   public EventDataBuilder setString2(final String value) {
      this.setField(4, value);
      return this;
   }

   public EventDataBuilder setString3(final String value) {
      this.setField(5, value);
      return this;
   }

   public EventDataBuilder setString4(final String value) {
      this.setField(6, value);
      return this;
   }

   public EventDataBuilder setNumber(final long value) {
      this.setField(7, value);
      return this;
   }

   /**
    * Fields 8, 9 and 10 all take an ActorRecord, so only the field number tells them apart.
    */
   public EventDataBuilder setInfo1(final ActorRecord value) {
      this.setField(8, value);
      return this;
   }

   public EventDataBuilder setInfo2(final ActorRecord value) {
      this.setField(9, value);
      return this;
   }

   public EventDataBuilder setInfo3(final ActorRecord value) {
      this.setField(10, value);
      return this;
   }

   /**
    * Field 11 holds the system message type.
    */
   public EventDataBuilder setSysMsg(final SysMsgType value) {
      this.setField(11, value);
      return this;
   }

   /**
    * Fields 12 to 17 each take a different nested record type.
    */
   public EventDataBuilder setDispatcherMetrics(final ThreadPoolRecord value) {
      this.setField(12, value);
      return this;
   }

   public EventDataBuilder setSystemMetrics(final MetricsRecord value) {
      this.setField(13, value);
      return this;
   }

   public EventDataBuilder setDeadlockedThreads(final DeadlockRecord value) {
      this.setField(14, value);
      return this;
   }

   public EventDataBuilder setPlayActionInfo(final ActionRecord value) {
      this.setField(15, value);
      return this;
   }

   public EventDataBuilder setPlayIterateeInfo(final IterateeRecord value) {
      this.setField(16, value);
      return this;
   }

   public EventDataBuilder setPlayNettyInfo(final SizeRecord value) {
      this.setField(17, value);
      return this;
   }

   /**
    * Field 18 takes the strings.
    */
   public EventDataBuilder addStrings(final String value) {
      this.setField(18, value);
      return this;
   }

   public EventData build() {
      // The built message is cast to EventData, the class given to the superclass constructor.
      return (EventData)this.buildMessage();
   }
}
