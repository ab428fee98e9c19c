/*
 * Immutable message for one span. It carries a context, four timestamps, a kind, operation,
 * service and description strings, and start and end nanos. bitField0 holds one presence bit per
 * field: the has methods test those bits, while the getters return the stored value or the default
 * from initFields. The text fields may hold an rg value that is turned into a String when read.
 * a() reports, and caches, whether every present sub-message is itself complete.
 */
package unnamed;

public final class SpanMessage extends tb implements SpanMessageOrBuilder {
   /**
    * Built with the constructor that skips the builder and then filled by initFields in the static
    * block; its bitField0 stays 0, so every has method reports false.
    */
   private static final SpanMessage DEFAULT_INSTANCE = new SpanMessage(true);
   /**
    * Bits are 1 context, 2 startTime, 4 endTime, 8 createdTime, 16 updatedTime, 32 kind, 64
    * operation, 128 service, 256 startNanos, 512 endNanos and 1024 description. For example, 6
    * means only startTime and endTime are present.
    */
   int bitField0;
   TypedData context;
   Timestamp startTime;
   Timestamp endTime;
   Timestamp createdTime;
   Timestamp updatedTime;
   int kind;
   /**
    * Holds either a String or an rg; service and description follow the same rule.
    */
   Object operation;
   Object service;
   long startNanos;
   long endNanos;
   Object description;
   /**
    * -1 means not yet computed, 0 means incomplete and 1 means complete; the value is set once by
    * a().
    */
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;

   static {
      DEFAULT_INSTANCE.initFields();
   }

   private SpanMessage(final SpanMessageBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   private SpanMessage(final boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   public static SpanMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public SpanMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key3;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value3;
   }

   public boolean hasContext() {
      return (this.bitField0 & 1) == 1;
   }

   public TypedData getContext() {
      return this.context;
   }

   public boolean hasStartTime() {
      return (this.bitField0 & 2) == 2;
   }

   public Timestamp getStartTime() {
      return this.startTime;
   }

   public boolean hasEndTime() {
      return (this.bitField0 & 4) == 4;
   }

   public Timestamp getEndTime() {
      return this.endTime;
   }

   public boolean hasCreatedTime() {
      return (this.bitField0 & 8) == 8;
   }

   public Timestamp getCreatedTime() {
      return this.createdTime;
   }

   public boolean hasUpdatedTime() {
      return (this.bitField0 & 16) == 16;
   }

   public Timestamp getUpdatedTime() {
      return this.updatedTime;
   }

   public boolean hasKind() {
      return (this.bitField0 & 32) == 32;
   }

   public int getKind() {
      return this.kind;
   }

   public boolean hasOperation() {
      return (this.bitField0 & 64) == 64;
   }

   public String getOperation() {
      Object ref = this.operation;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         rg bs = (rg)ref;
         // The decoded String replaces the stored rg only when tr.a(bs) holds; otherwise every
         // call decodes again.
         String s = bs.b();
         if (tr.a(bs)) {
            this.operation = s;
         }

         return s;
      }
   }

   public boolean hasService() {
      return (this.bitField0 & 128) == 128;
   }

   public String getService() {
      Object ref = this.service;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         rg bs = (rg)ref;
         // Same caching rule as getOperation: the field keeps the rg unless tr.a(bs) holds.
         String s = bs.b();
         if (tr.a(bs)) {
            this.service = s;
         }

         return s;
      }
   }

   public boolean hasStartNanos() {
      return (this.bitField0 & 256) == 256;
   }

   public long getStartNanos() {
      return this.startNanos;
   }

   public boolean hasEndNanos() {
      return (this.bitField0 & 512) == 512;
   }

   public long getEndNanos() {
      return this.endNanos;
   }

   public boolean hasDescription() {
      return (this.bitField0 & 1024) == 1024;
   }

   public String getDescription() {
      Object ref = this.description;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         rg bs = (rg)ref;
         // Same caching rule as getOperation, applied to the description field.
         String s = bs.b();
         if (tr.a(bs)) {
            this.description = s;
         }

         return s;
      }
   }

   private void initFields() {
      // Sub-messages share their types' default instances, strings start empty and numbers start
      // at zero.
      this.context = TypedData.getDefaultInstance();
      this.startTime = Timestamp.getDefaultInstance();
      this.endTime = Timestamp.getDefaultInstance();
      this.createdTime = Timestamp.getDefaultInstance();
      this.updatedTime = Timestamp.getDefaultInstance();
      this.kind = 0;
      this.operation = "";
      this.service = "";
      this.startNanos = 0L;
      this.endNanos = 0L;
      this.description = "";
   }

   @Override
   public final boolean a() {
      byte isInitialized = this.memoizedIsInitialized;
      // When nothing is cached, only sub-messages whose presence bit is set are checked. A present
      // startTime with seconds set but nanos missing fails Timestamp's check and so marks the
      // whole span incomplete.
      if (isInitialized != -1) {
         return isInitialized == 1;
      } else if (this.hasContext() && !this.getContext().a()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasStartTime() && !this.getStartTime().a()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasEndTime() && !this.getEndTime().a()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasCreatedTime() && !this.getCreatedTime().a()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasUpdatedTime() && !this.getUpdatedTime().a()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         // Kind, nanos and the string fields never affect the result.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public static SpanMessageBuilder newBuilder() {
      return SpanMessageBuilder.create();
   }

   public SpanMessageBuilder newBuilderForType() {
      return newBuilder();
   }

   public static SpanMessageBuilder builderFrom(final SpanMessage prototype) {
      // Merges the prototype into a fresh builder; toBuilder relies on this.
      return newBuilder().mergeFrom(prototype);
   }

   public SpanMessageBuilder toBuilder() {
      return builderFrom(this);
   }

   protected SpanMessageBuilder newBuilderWithParent(final tf parent) {
      return new SpanMessageBuilder(parent);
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
