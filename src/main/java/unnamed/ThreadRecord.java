/*
 * Holds one decoded trace batch as a message whose single repeated field is a list of
 * SpanListMessage entries. Records come from ThreadRecordBuilder, either by merging parsed input
 * in parseFrom or by merging another record in toBuilder. The shared default instance, with an
 * empty list, is what s() and getDefaultInstance return. The descriptor and accessor table come
 * from ResourceRegistry's key1 and value1.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One batch of trace events: the span lists of a sending thread, read as one length-prefixed frame.
 */
public final class ThreadRecord extends tb {
   private static final ThreadRecord DEFAULT_INSTANCE = new ThreadRecord(true);
   int bitField0;
   /**
    * Raw list whose elements are SpanListMessage values, as getNodeGroups(int) casts them.
    */
   List nodeGroups;
   /**
    * -1 means not yet checked, 1 valid and 0 invalid; a() fills it on its first call and returns
    * the cached answer afterwards.
    */
   private byte memoizedIsInitialized = -1;

   static {
      // The private constructor sets no fields, so without this the default instance would hold a
      // null list and getNodeGroupsCount would throw.
      DEFAULT_INSTANCE.initFields();
   }

   private ThreadRecord(final boolean noInit) {
   }

   public static ThreadRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key1;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value1;
   }

   public List getNodeGroups() {
      return this.nodeGroups;
   }

   public int getNodeGroupsCount() {
      return this.nodeGroups.size();
   }

   public SpanListMessage getNodeGroups(final int index) {
      // An index outside 0 to getNodeGroupsCount() - 1 throws from the list's get.
      return (SpanListMessage)this.nodeGroups.get(index);
   }

   private void initFields() {
      this.nodeGroups = Collections.emptyList();
   }

   /**
    * Valid when each nested message that is set is valid.
    */
   @Override
   public final boolean a() {
      if (this.memoizedIsInitialized == -1) {
         this.memoizedIsInitialized = (byte)(WireFormat.nestedInitialized(this) ? 1 : 0);
      }

      return this.memoizedIsInitialized == 1;
   }

   public static ThreadRecordBuilder newBuilder() {
      return ThreadRecordBuilder.create();
   }

   public ThreadRecordBuilder toBuilder() {
      return newBuilder().mergeFrom(this);
   }

   /**
    * Reads one record up to the stream's limit or end; throws IOException on malformed input and
    * IllegalStateException when a required field is missing.
    */
   public static ThreadRecord parseFrom(final rh input) throws java.io.IOException {
      return ThreadRecordBuilder.create().mergeFrom(input).build();
   }

   public static ThreadRecord parseFrom(final byte[] bytes) throws java.io.IOException {
      return parseFrom(rh.a(bytes));
   }

   @Override
   protected ty b(final tf parent) {
      return new ThreadRecordBuilder(parent);
   }

   @Override
   public ty q() {
      return newBuilder();
   }

   @Override
   public tA r() {
      return this.toBuilder();
   }

   @Override
   public tx s() {
      return DEFAULT_INSTANCE;
   }
}
