/*
 * A mutable builder for MetricsRecord. Each setter hands its value and a field number to the
 * inherited setField, then returns this so calls can be chained. The numbers 1 to 17 follow the
 * order in which MetricsRecord declares its fields. build casts whatever buildMessage produces.
 */
package unnamed;

/**
 * Builds MetricsRecord messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class MetricsRecordBuilder extends ty {
   /**
    * Package-private; outside code gets a builder from create, MetricsRecord.newBuilder or
    * toBuilder.
    */
   MetricsRecordBuilder() {
      super(MetricsRecord.class);
   }

   /**
    * Used by MetricsRecord.b to make a builder that carries a parent.
    */
   MetricsRecordBuilder(final tf parent) {
      super(MetricsRecord.class, parent);
   }

   public static MetricsRecordBuilder create() {
      return new MetricsRecordBuilder();
   }

   public MetricsRecordBuilder mergeFrom(final MetricsRecord other) {
      // Merges all of other's fields into this builder and returns this, so setters can follow.
      this.mergeMessage(other);
      return this;
   }

   public MetricsRecordBuilder setTimestamp(final long value) {
      // Field number 1. The numbers run from 1 to 17 in the record's field order, so a new field
      // must take the next free number.
      this.setField(1, value);
      return this;
   }

   public MetricsRecordBuilder setMaxMemory(final long value) {
      this.setField(2, value);
      return this;
   }

   public MetricsRecordBuilder setFreeMemory(final long value) {
      this.setField(3, value);
      return this;
   }

   public MetricsRecordBuilder setProcessors(final int value) {
      this.setField(4, value);
      return this;
   }

   public MetricsRecordBuilder setThreadCount(final int value) {
      this.setField(5, value);
      return this;
   }

   public MetricsRecordBuilder setDaemonThreadCount(final int value) {
      this.setField(6, value);
      return this;
   }

   public MetricsRecordBuilder setPeakThreadCount(final int value) {
      this.setField(7, value);
      return this;
   }

   public MetricsRecordBuilder setGcCount(final long value) {
      this.setField(8, value);
      return this;
   }

   public MetricsRecordBuilder setGcTimeMillis(final long value) {
      this.setField(9, value);
      return this;
   }

   public MetricsRecordBuilder setClassesLoaded(final long value) {
      this.setField(10, value);
      return this;
   }

   public MetricsRecordBuilder setClassesUnloaded(final long value) {
      this.setField(11, value);
      return this;
   }

   public MetricsRecordBuilder setOpenFileDescriptors(final long value) {
      this.setField(12, value);
      return this;
   }

   public MetricsRecordBuilder setMaxFileDescriptors(final long value) {
      this.setField(13, value);
      return this;
   }

   public MetricsRecordBuilder setLoadAverage(final double value) {
      this.setField(14, value);
      return this;
   }

   public MetricsRecordBuilder setCpuLoad(final double value) {
      this.setField(15, value);
      return this;
   }

   public MetricsRecordBuilder setProcessCpuLoad(final double value) {
      this.setField(16, value);
      return this;
   }

   public MetricsRecordBuilder setDetails(final ThreadPoolRecord value) {
      // Field 17 takes a whole ThreadPoolRecord message rather than a primitive.
      this.setField(17, value);
      return this;
   }

   public MetricsRecord build() {
      // The cast assumes buildMessage yields an instance of the MetricsRecord class passed to the
      // base constructor.
      return (MetricsRecord)this.buildMessage();
   }
}
