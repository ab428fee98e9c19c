/*
 * Message with one int field, count, whose presence is bit 1 of bitField0; the default instance is
 * filled in the static block, and builders come from ResponseRecordBuilder.
 */
package unnamed;

/**
 * A response code.
 */
public final class ResponseRecord extends tb {
   private static final ResponseRecord DEFAULT_INSTANCE = new ResponseRecord(true);
   int bitField0;
   int count;
   private byte memoizedIsInitialized = -1;

   static {
      DEFAULT_INSTANCE.initFields();
   }

   private ResponseRecord(final boolean noInit) {
   }

   public static ResponseRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key12;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value12;
   }

   public boolean hasCount() {
      return (this.bitField0 & 1) == 1;
   }

   public int getCount() {
      // An unset count reads as whatever is stored, 0 on the default instance; hasCount tells
      // unset from 0.
      return this.count;
   }

   private void initFields() {
      this.count = 0;
   }

   /**
    * Valid when each nested message that is set is valid.
    */
   @Override
   public final boolean a() {
      // Cached validity: -1 until the first call, then 1 or 0 from WireFormat.nestedInitialized.
      if (this.memoizedIsInitialized == -1) {
         this.memoizedIsInitialized = (byte)(WireFormat.nestedInitialized(this) ? 1 : 0);
      }

      return this.memoizedIsInitialized == 1;
   }

   public static ResponseRecordBuilder newBuilder() {
      return ResponseRecordBuilder.create();
   }

   public ResponseRecordBuilder toBuilder() {
      return newBuilder().mergeFrom(this);
   }

   @Override
   protected ty b(final tf parent) {
      // b gives a builder tied to the parent tf, q an empty builder, r one started from this
      // message, and s the shared default.
      return new ResponseRecordBuilder(parent);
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
