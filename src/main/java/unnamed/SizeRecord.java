/*
 * Holds a message with two optional int fields, size and overhead, each with a presence bit in
 * bitField0. One shared default instance is returned by both getDefaultInstance and s(). Changes
 * go through SizeRecordBuilder, which toBuilder fills from this record.
 */
package unnamed;

/**
 * A size and an offset or overhead in bytes.
 */
public final class SizeRecord extends tb {
   /**
    * Made with the no-init constructor. The static block below then zeroes its fields, and it runs
    * after this initializer because it comes later in the class.
    */
   private static final SizeRecord DEFAULT_INSTANCE = new SizeRecord(true);
   int bitField0;
   int size;
   int overhead;
   /**
    * -1 means not yet checked; after that, 1 or 0 caches the answer of a().
    */
   private byte memoizedIsInitialized = -1;

   static {
      DEFAULT_INSTANCE.initFields();
   }

   private SizeRecord(final boolean noInit) {
   }

   public static SizeRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key16;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value16;
   }

   public boolean hasSize() {
      // Bit 1 marks size as set and hasOverhead uses bit 2, so a record can have either field set
      // without the other.
      return (this.bitField0 & 1) == 1;
   }

   public int getSize() {
      return this.size;
   }

   public boolean hasOverhead() {
      return (this.bitField0 & 2) == 2;
   }

   public int getOverhead() {
      return this.overhead;
   }

   private void initFields() {
      this.size = 0;
      this.overhead = 0;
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

   public static SizeRecordBuilder newBuilder() {
      return SizeRecordBuilder.create();
   }

   public SizeRecordBuilder toBuilder() {
      return newBuilder().mergeFrom(this);
   }

   @Override
   protected ty b(final tf parent) {
      return new SizeRecordBuilder(parent);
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
