/*
 * Message with a seconds field and a nanos field, flagged by bit 1 and bit 2 of bitField0. a()
 * treats a timestamp as complete only when both bits are set and caches that answer. The shared
 * default has neither bit set, so it reports incomplete.
 */
package unnamed;

public final class Timestamp extends tb implements TimestampOrBuilder {
   private static final Timestamp DEFAULT_INSTANCE = new Timestamp(true);
   int bitField0;
   long seconds;
   long nanos;
   /**
    * -1 means not yet computed, 0 means incomplete and 1 means complete.
    */
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;

   static {
      // The default is built with the constructor that skips the builder and then zeroed here; its
      // presence bits stay clear.
      DEFAULT_INSTANCE.initFields();
   }

   private Timestamp(final TimestampBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   private Timestamp(final boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   public static Timestamp getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public Timestamp getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key21;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value21;
   }

   public boolean hasSeconds() {
      return (this.bitField0 & 1) == 1;
   }

   public long getSeconds() {
      return this.seconds;
   }

   public boolean hasNanos() {
      return (this.bitField0 & 2) == 2;
   }

   public long getNanos() {
      return this.nanos;
   }

   private void initFields() {
      this.seconds = 0L;
      this.nanos = 0L;
   }

   @Override
   public final boolean a() {
      byte isInitialized = this.memoizedIsInitialized;
      // A cached answer is returned as is. Otherwise, bitField0 1 (seconds only) fails the nanos
      // check, while 3 passes both checks and caches 1.
      if (isInitialized != -1) {
         return isInitialized == 1;
      } else if (!this.hasSeconds()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasNanos()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public static TimestampBuilder newBuilder() {
      return TimestampBuilder.create();
   }

   public TimestampBuilder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Merges the prototype into a fresh builder; toBuilder relies on this.
    */
   public static TimestampBuilder builderFrom(final Timestamp prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public TimestampBuilder toBuilder() {
      return builderFrom(this);
   }

   protected TimestampBuilder newBuilderWithParent(final tf parent) {
      return new TimestampBuilder(parent);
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
