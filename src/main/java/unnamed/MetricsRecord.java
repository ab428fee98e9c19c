/*
 * An immutable record of JVM figures for one node, read through pairs of has and get methods. Each
 * field owns one bit of bitField0 in declaration order, from 1 for timestamp up to 65536 for
 * details. A has method tests that bit, while the getter returns the stored value whatever the bit
 * says. Records are made through MetricsRecordBuilder, reached by newBuilder or toBuilder. The
 * shared default record has its fields set by the static block.
 */
package unnamed;

/**
 * JVM figures of a node.
 */
public final class MetricsRecord extends tb {
   /**
    * Built with the no-init constructor, so its fields hold only Java defaults until the static
    * block below runs initFields.
    */
   private static final MetricsRecord DEFAULT_INSTANCE = new MetricsRecord(true);
   /**
    * Presence bits, one per field in declaration order: bit value 1 is timestamp and 65536 is
    * details. For example, hasGcCount tests 128, the eighth field's bit.
    */
   int bitField0;
   long timestamp;
   long maxMemory;
   long freeMemory;
   int processors;
   int threadCount;
   int daemonThreadCount;
   int peakThreadCount;
   long gcCount;
   long gcTimeMillis;
   long classesLoaded;
   long classesUnloaded;
   long openFileDescriptors;
   long maxFileDescriptors;
   double loadAverage;
   double cpuLoad;
   double processCpuLoad;
   /**
    * Nested thread pool figures; initFields sets this to ThreadPoolRecord's default instance, so
    * getDetails on the default record does not return null.
    */
   ThreadPoolRecord details;
   /**
    * Cache for a(): -1 means not yet computed, 1 means valid and 0 means not valid.
    */
   private byte memoizedIsInitialized = -1;

   static {
      // Runs once DEFAULT_INSTANCE exists, giving every number its zero and details its default
      // instance.
      DEFAULT_INSTANCE.initFields();
   }

   /**
    * The flag is never read; the fields keep their Java defaults until initFields runs.
    */
   private MetricsRecord(final boolean noInit) {
   }

   public static MetricsRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key18;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value18;
   }

   /**
    * The masked bit is compared with the mask itself, so this is true only when bit value 1 is
    * set.
    */
   public boolean hasTimestamp() {
      return (this.bitField0 & 1) == 1;
   }

   /**
    * Returns the stored value even when hasTimestamp is false; an unset field reads 0.
    */
   public long getTimestamp() {
      return this.timestamp;
   }

   public boolean hasMaxMemory() {
      return (this.bitField0 & 2) == 2;
   }

   public long getMaxMemory() {
      return this.maxMemory;
   }

   public boolean hasFreeMemory() {
      return (this.bitField0 & 4) == 4;
   }

   public long getFreeMemory() {
      return this.freeMemory;
   }

   public boolean hasProcessors() {
      return (this.bitField0 & 8) == 8;
   }

   public int getProcessors() {
      return this.processors;
   }

   public boolean hasThreadCount() {
      return (this.bitField0 & 16) == 16;
   }

   public int getThreadCount() {
      return this.threadCount;
   }

   public boolean hasDaemonThreadCount() {
      return (this.bitField0 & 32) == 32;
   }

   public int getDaemonThreadCount() {
      return this.daemonThreadCount;
   }

   public boolean hasPeakThreadCount() {
      return (this.bitField0 & 64) == 64;
   }

   public int getPeakThreadCount() {
      return this.peakThreadCount;
   }

   public boolean hasGcCount() {
      return (this.bitField0 & 128) == 128;
   }

   public long getGcCount() {
      return this.gcCount;
   }

   public boolean hasGcTimeMillis() {
      return (this.bitField0 & 256) == 256;
   }

   public long getGcTimeMillis() {
      return this.gcTimeMillis;
   }

   public boolean hasClassesLoaded() {
      return (this.bitField0 & 512) == 512;
   }

   public long getClassesLoaded() {
      return this.classesLoaded;
   }

   public boolean hasClassesUnloaded() {
      return (this.bitField0 & 1024) == 1024;
   }

   public long getClassesUnloaded() {
      return this.classesUnloaded;
   }

   public boolean hasOpenFileDescriptors() {
      return (this.bitField0 & 2048) == 2048;
   }

   public long getOpenFileDescriptors() {
      return this.openFileDescriptors;
   }

   public boolean hasMaxFileDescriptors() {
      return (this.bitField0 & 4096) == 4096;
   }

   public long getMaxFileDescriptors() {
      return this.maxFileDescriptors;
   }

   public boolean hasLoadAverage() {
      return (this.bitField0 & 8192) == 8192;
   }

   public double getLoadAverage() {
      return this.loadAverage;
   }

   public boolean hasCpuLoad() {
      return (this.bitField0 & 16384) == 16384;
   }

   public double getCpuLoad() {
      return this.cpuLoad;
   }

   public boolean hasProcessCpuLoad() {
      return (this.bitField0 & 32768) == 32768;
   }

   public double getProcessCpuLoad() {
      return this.processCpuLoad;
   }

   public boolean hasDetails() {
      return (this.bitField0 & 65536) == 65536;
   }

   public ThreadPoolRecord getDetails() {
      return this.details;
   }

   /**
    * Sets every field to its zero. In this class it is called only from the static block, on the
    * default instance.
    */
   private void initFields() {
      this.timestamp = 0L;
      this.maxMemory = 0L;
      this.freeMemory = 0L;
      this.processors = 0;
      this.threadCount = 0;
      this.daemonThreadCount = 0;
      this.peakThreadCount = 0;
      this.gcCount = 0L;
      this.gcTimeMillis = 0L;
      this.classesLoaded = 0L;
      this.classesUnloaded = 0L;
      this.openFileDescriptors = 0L;
      this.maxFileDescriptors = 0L;
      this.loadAverage = 0.0;
      this.cpuLoad = 0.0;
      this.processCpuLoad = 0.0;
      this.details = ThreadPoolRecord.getDefaultInstance();
   }

   /**
    * Valid when each nested message that is set is valid.
    */
   @Override
   public final boolean a() {
      // The check runs once and later calls reuse the cached byte. That holds only while the
      // fields do not change after the first call.
      if (this.memoizedIsInitialized == -1) {
         this.memoizedIsInitialized = (byte)(WireFormat.nestedInitialized(this) ? 1 : 0);
      }

      return this.memoizedIsInitialized == 1;
   }

   public static MetricsRecordBuilder newBuilder() {
      return MetricsRecordBuilder.create();
   }

   public MetricsRecordBuilder toBuilder() {
      // Starts from a fresh builder and merges this record's fields into it.
      return newBuilder().mergeFrom(this);
   }

   @Override
   protected ty b(final tf parent) {
      // Returns a builder that is given the parent tf passed in.
      return new MetricsRecordBuilder(parent);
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
      // Every record answers the shared default instance here, not itself.
      return DEFAULT_INSTANCE;
   }
}
