/*
 * Fills a ThreadPoolRecord through the inherited ty builder: each setter stores its value under a
 * fixed field number and returns this for chaining, and build casts buildMessage's result to
 * ThreadPoolRecord.
 */
package unnamed;

/**
 * Builds ThreadPoolRecord messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class ThreadPoolRecordBuilder extends ty {
   ThreadPoolRecordBuilder() {
      super(ThreadPoolRecord.class);
   }

   ThreadPoolRecordBuilder(final tf parent) {
      super(ThreadPoolRecord.class, parent);
   }

   public static ThreadPoolRecordBuilder create() {
      return new ThreadPoolRecordBuilder();
   }

   public ThreadPoolRecordBuilder mergeFrom(final ThreadPoolRecord other) {
      this.mergeMessage(other);
      return this;
   }

   public ThreadPoolRecordBuilder setName(final int value) {
      // Field numbers run in the same order as ThreadPoolRecord's fields and presence bits, from 1
      // for name to 10 for queueSize, whose bit is 512.
      this.setField(1, value);
      return this;
   }

   public ThreadPoolRecordBuilder setKind(final int value) {
      this.setField(2, value);
      return this;
   }

   public ThreadPoolRecordBuilder setCorePoolSize(final long value) {
      this.setField(3, value);
      return this;
   }

   public ThreadPoolRecordBuilder setMaximumPoolSize(final String value) {
      // maximumPoolSize is the only String field; the record keeps it as an Object, which
      // getMaximumPoolSize reads back as a String.
      this.setField(4, value);
      return this;
   }

   public ThreadPoolRecordBuilder setPoolSize(final int value) {
      this.setField(5, value);
      return this;
   }

   public ThreadPoolRecordBuilder setActiveCount(final long value) {
      this.setField(6, value);
      return this;
   }

   public ThreadPoolRecordBuilder setLargestPoolSize(final long value) {
      this.setField(7, value);
      return this;
   }

   public ThreadPoolRecordBuilder setTaskCount(final long value) {
      this.setField(8, value);
      return this;
   }

   public ThreadPoolRecordBuilder setCompletedTaskCount(final long value) {
      this.setField(9, value);
      return this;
   }

   public ThreadPoolRecordBuilder setQueueSize(final long value) {
      this.setField(10, value);
      return this;
   }

   public ThreadPoolRecord build() {
      return (ThreadPoolRecord)this.buildMessage();
   }
}
