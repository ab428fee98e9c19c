/*
 * Holds one thread pool record as a message: ten fields, with bitField0 recording which were set,
 * getters reading the stored values, and builders coming from ThreadPoolRecordBuilder. The shared
 * default instance is made without field setup, then filled by initFields in the static block,
 * which runs after the field initializer, so the instance already exists by then.
 */
package unnamed;

/**
 * Thread pool figures of a dispatcher.
 */
public final class ThreadPoolRecord extends tb {
   private static final ThreadPoolRecord DEFAULT_INSTANCE = new ThreadPoolRecord(true);
   /**
    * Holds one presence bit per field in declaration order, from 1 for name to 512 for queueSize.
    * If a bit is never set, its has method stays false while the getter still returns the stored
    * value.
    */
   int bitField0;
   int name;
   int kind;
   long corePoolSize;
   /**
    * Holds either a String or an rg; getMaximumPoolSize returns a String directly, and otherwise
    * returns the result of b() on the rg.
    */
   Object maximumPoolSize;
   int poolSize;
   long activeCount;
   long largestPoolSize;
   long taskCount;
   long completedTaskCount;
   long queueSize;
   /**
    * -1 means not yet checked; a() stores 1 or 0 after the first check and reuses that answer
    * afterwards.
    */
   private byte memoizedIsInitialized = -1;

   static {
      DEFAULT_INSTANCE.initFields();
   }

   private ThreadPoolRecord(final boolean noInit) {
   }

   public static ThreadPoolRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key17;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value17;
   }

   public boolean hasName() {
      // Example: a bitField0 of 5 (1 + 4) makes hasName and hasCorePoolSize true and every other
      // has method false.
      return (this.bitField0 & 1) == 1;
   }

   public int getName() {
      return this.name;
   }

   public boolean hasKind() {
      return (this.bitField0 & 2) == 2;
   }

   public int getKind() {
      return this.kind;
   }

   public boolean hasCorePoolSize() {
      return (this.bitField0 & 4) == 4;
   }

   public long getCorePoolSize() {
      return this.corePoolSize;
   }

   public boolean hasMaximumPoolSize() {
      return (this.bitField0 & 8) == 8;
   }

   public String getMaximumPoolSize() {
      Object ref = this.maximumPoolSize;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasPoolSize() {
      return (this.bitField0 & 16) == 16;
   }

   public int getPoolSize() {
      return this.poolSize;
   }

   public boolean hasActiveCount() {
      return (this.bitField0 & 32) == 32;
   }

   public long getActiveCount() {
      return this.activeCount;
   }

   public boolean hasLargestPoolSize() {
      return (this.bitField0 & 64) == 64;
   }

   public long getLargestPoolSize() {
      return this.largestPoolSize;
   }

   public boolean hasTaskCount() {
      return (this.bitField0 & 128) == 128;
   }

   public long getTaskCount() {
      return this.taskCount;
   }

   public boolean hasCompletedTaskCount() {
      return (this.bitField0 & 256) == 256;
   }

   public long getCompletedTaskCount() {
      return this.completedTaskCount;
   }

   public boolean hasQueueSize() {
      return (this.bitField0 & 512) == 512;
   }

   public long getQueueSize() {
      return this.queueSize;
   }

   private void initFields() {
      this.name = 0;
      this.kind = 0;
      this.corePoolSize = 0L;
      // A String is stored here, so the default instance takes the String branch of
      // getMaximumPoolSize.
      this.maximumPoolSize = "";
      this.poolSize = 0;
      this.activeCount = 0L;
      this.largestPoolSize = 0L;
      this.taskCount = 0L;
      this.completedTaskCount = 0L;
      this.queueSize = 0L;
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

   public static ThreadPoolRecordBuilder newBuilder() {
      return ThreadPoolRecordBuilder.create();
   }

   public ThreadPoolRecordBuilder toBuilder() {
      // Starts a new builder and merges this record's fields into it.
      return newBuilder().mergeFrom(this);
   }

   @Override
   protected ty b(final tf parent) {
      return new ThreadPoolRecordBuilder(parent);
   }

   @Override
   public ty q() {
      // q gives an empty builder, r gives one prefilled from this record, and s gives the shared
      // default instance.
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
