/*
 * Message holding a list of SpanMessage entries, built through SpanListMessageBuilder or taken
 * from a shared default whose list is empty. a() checks the spans in order and caches whether all
 * are complete. An empty list, as in the default, counts as complete.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SpanListMessage extends tb implements SpanListMessageOrBuilder {
   /**
    * Created with the constructor that skips the builder; the static block then sets its list to
    * the empty list.
    */
   private static final SpanListMessage DEFAULT_INSTANCE = new SpanListMessage(true);
   List spans;
   /**
    * -1 means not yet computed, 0 means incomplete and 1 means complete.
    */
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;

   static {
      DEFAULT_INSTANCE.initFields();
   }

   private SpanListMessage(final SpanListMessageBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   private SpanListMessage(final boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   public static SpanListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public SpanListMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key2;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value2;
   }

   public List getSpansList() {
      return this.spans;
   }

   public int getSpansCount() {
      return this.spans.size();
   }

   public SpanMessage getSpans(final int index) {
      return (SpanMessage)this.spans.get(index);
   }

   private void initFields() {
      this.spans = Collections.emptyList();
   }

   @Override
   public final boolean a() {
      // The loop body runs at most once and acts as an if: a cached 0 or 1 is returned without
      // rechecking the spans.
      for(byte isInitialized = this.memoizedIsInitialized; isInitialized != -1; isInitialized = this.memoizedIsInitialized) {
         return isInitialized == 1;
      }

      int i = 0;

      // Stops at the first incomplete span. If span 1 of 3 fails, span 2 is never checked and 0 is
      // cached.
      while(true) {
         if (i >= this.getSpansCount()) {
            this.memoizedIsInitialized = 1;
            return true;
         }

         if (!this.getSpans(i).a()) {
            this.memoizedIsInitialized = 0;
            return false;
         }

         ++i;
      }
   }

   public static SpanListMessageBuilder newBuilder() {
      return SpanListMessageBuilder.create();
   }

   public SpanListMessageBuilder newBuilderForType() {
      return newBuilder();
   }

   /**
    * The result is a fresh builder with the prototype merged into it, so toBuilder starts from
    * this message's contents.
    */
   public static SpanListMessageBuilder builderFrom(final SpanListMessage prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public SpanListMessageBuilder toBuilder() {
      return builderFrom(this);
   }

   protected SpanListMessageBuilder newBuilderWithParent(final tf parent) {
      return new SpanListMessageBuilder(parent);
   }

   /**
    * These overrides route the generic bridge methods b, q, r and s to the typed builder and
    * default-instance methods.
    */
   @Override
   protected ty b(final tf parent) {
      return this.newBuilderWithParent(parent);
   }

   @Override
   public ty q() {
      return this.newBuilderForType();
   }

   @Override
   public tA r() {
      return this.toBuilder();
   }

   @Override
   public tx s() {
      return this.getDefaultInstanceForType();
   }
}
