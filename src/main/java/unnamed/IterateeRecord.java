package unnamed;

/**
 * An iteratee, its input and the iteratee that follows.
 */
public final class IterateeRecord extends tb {
   private static final IterateeRecord DEFAULT_INSTANCE = new IterateeRecord(true);
   int bitField0;
   Timestamp start;
   Object range;
   Object rangeOption;
   Timestamp end;
   private byte memoizedIsInitialized = -1;

   static {
      DEFAULT_INSTANCE.initFields();
   }

   private IterateeRecord(final boolean noInit) {
   }

   public static IterateeRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key15;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value15;
   }

   public boolean hasStart() {
      return (this.bitField0 & 1) == 1;
   }

   public Timestamp getStart() {
      return this.start;
   }

   public boolean hasRange() {
      return (this.bitField0 & 2) == 2;
   }

   public String getRange() {
      Object ref = this.range;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasRangeOption() {
      return (this.bitField0 & 4) == 4;
   }

   public String getRangeOption() {
      Object ref = this.rangeOption;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasEnd() {
      return (this.bitField0 & 8) == 8;
   }

   public Timestamp getEnd() {
      return this.end;
   }

   private void initFields() {
      this.start = Timestamp.getDefaultInstance();
      this.range = "";
      this.rangeOption = "";
      this.end = Timestamp.getDefaultInstance();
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

   public static IterateeRecordBuilder newBuilder() {
      return IterateeRecordBuilder.create();
   }

   public IterateeRecordBuilder toBuilder() {
      return newBuilder().mergeFrom(this);
   }

   @Override
   protected ty b(final tf parent) {
      return new IterateeRecordBuilder(parent);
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
