/*
 * Message with an int type and a nested ResponseRecord, their presence in bits 1 and 2 of
 * bitField0; the default instance is filled by the static block, and builders come from
 * ResultRecordBuilder.
 */
package unnamed;

/**
 * A result kind and its response.
 */
public final class ResultRecord extends tb {
   private static final ResultRecord DEFAULT_INSTANCE = new ResultRecord(true);
   int bitField0;
   int type;
   /**
    * On the default instance this is ResponseRecord's default, not null, so
    * getResultInfo().getCount() gives 0 without a check; hasResultInfo tells whether it was set.
    */
   ResponseRecord resultInfo;
   private byte memoizedIsInitialized = -1;

   static {
      DEFAULT_INSTANCE.initFields();
   }

   private ResultRecord(final boolean noInit) {
   }

   public static ResultRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key13;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value13;
   }

   public boolean hasType() {
      return (this.bitField0 & 1) == 1;
   }

   public int getType() {
      return this.type;
   }

   public boolean hasResultInfo() {
      return (this.bitField0 & 2) == 2;
   }

   public ResponseRecord getResultInfo() {
      return this.resultInfo;
   }

   private void initFields() {
      this.type = 0;
      this.resultInfo = ResponseRecord.getDefaultInstance();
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

   public static ResultRecordBuilder newBuilder() {
      return ResultRecordBuilder.create();
   }

   public ResultRecordBuilder toBuilder() {
      return newBuilder().mergeFrom(this);
   }

   @Override
   protected ty b(final tf parent) {
      // b gives a builder tied to the parent tf, q an empty builder, r one started from this
      // message, and s the shared default.
      return new ResultRecordBuilder(parent);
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
