/*
 * Message with three optional fields: two Timestamp messages, trace and parent, and an int
 * sampled, each with a presence bit in bitField0. The shared default instance has default
 * Timestamps and sampled 0. Validity is checked once and cached, and new records come from
 * TraceRecordBuilder.
 */
package unnamed;

/**
 * The trace a span belongs to.
 */
public final class TraceRecord extends tb {
   private static final TraceRecord DEFAULT_INSTANCE = new TraceRecord(true);
   /**
    * Bit 1 marks trace, bit 2 parent and bit 4 sampled; e.g. 5 means trace and sampled are set.
    * Getters return the field whether or not its bit is set.
    */
   int bitField0;
   Timestamp trace;
   Timestamp parent;
   int sampled;
   private byte memoizedIsInitialized = -1;

   static {
      // Fills the default instance's fields so its getters return default Timestamps and 0 rather
      // than null.
      DEFAULT_INSTANCE.initFields();
   }

   private TraceRecord(final boolean noInit) {
   }

   public static TraceRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key22;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value22;
   }

   public boolean hasTrace() {
      return (this.bitField0 & 1) == 1;
   }

   public Timestamp getTrace() {
      return this.trace;
   }

   public boolean hasParent() {
      return (this.bitField0 & 2) == 2;
   }

   public Timestamp getParent() {
      return this.parent;
   }

   public boolean hasSampled() {
      return (this.bitField0 & 4) == 4;
   }

   public int getSampled() {
      return this.sampled;
   }

   private void initFields() {
      this.trace = Timestamp.getDefaultInstance();
      this.parent = Timestamp.getDefaultInstance();
      this.sampled = 0;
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

   public static TraceRecordBuilder newBuilder() {
      return TraceRecordBuilder.create();
   }

   public TraceRecordBuilder toBuilder() {
      return newBuilder().mergeFrom(this);
   }

   @Override
   protected ty b(final tf parent) {
      return new TraceRecordBuilder(parent);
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
