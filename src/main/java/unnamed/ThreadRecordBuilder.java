/*
 * Accumulates ThreadRecord fields through the ty base class and produces the record with build;
 * ThreadRecord's parseFrom and toBuilder both start from create and then call mergeFrom.
 */
package unnamed;

import java.io.IOException;

/**
 * Builds ThreadRecord messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class ThreadRecordBuilder extends ty {
   ThreadRecordBuilder() {
      super(ThreadRecord.class);
   }

   ThreadRecordBuilder(final tf parent) {
      super(ThreadRecord.class, parent);
   }

   public static ThreadRecordBuilder create() {
      return new ThreadRecordBuilder();
   }

   public ThreadRecordBuilder mergeFrom(final ThreadRecord other) {
      this.mergeMessage(other);
      return this;
   }

   public ThreadRecordBuilder mergeFrom(final rh input) throws IOException {
      this.mergeFields(input);
      return this;
   }

   public ThreadRecordBuilder addNodeGroups(final SpanListMessage value) {
      // Uses field number 1, the record's nodeGroups list.
      this.setField(1, value);
      return this;
   }

   public ThreadRecord build() {
      return (ThreadRecord)this.buildMessage();
   }
}
