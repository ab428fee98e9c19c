/*
 * Message of seventeen numeric fields, eight doubles and nine longs, each with a presence bit in
 * bitField0_ running from 1 for CpuUser to 65536 for NetTxErrors. Has-methods test the bits, and
 * getters return the stored value without looking at them. Unlike EventData, a() requires every
 * field, so an instance counts as initialized only when all seventeen low bits of bitField0_ are
 * set. Builders come from SystemMetricsBuilder, and the descriptor and accessor table are
 * ResourceRegistry's nineteenth pair.
 */
package unnamed;

public final class SystemMetrics extends tb implements SystemMetricsOrBuilder {
   /**
    * Its bitField0_ stays 0, so its a() fails at the first check and caches 0: the default
    * instance never passes the required-field check.
    */
   private static final SystemMetrics DEFAULT_INSTANCE = new SystemMetrics(true);
   /**
    * Bits double per field in declaration order, for example CpuUser 1, CpuSys 2, MemUsage 256 and
    * NetTxErrors 65536.
    */
   int bitField0_;
   double cpuUser;
   double cpuSys;
   double cpuCombined;
   double pidCpu;
   double loadAverage1Min;
   double loadAverage5Min;
   double loadAverage15Min;
   long contextSwitches;
   double memUsage;
   long memSwapPageIn;
   long memSwapPageOut;
   long tcpCurrEstab;
   long tcpEstabResets;
   long netRxBytesRate;
   long netTxBytesRate;
   long netRxErrors;
   long netTxErrors;
   private byte memoizedIsInitialized;
   private int memoizedSize;

   private SystemMetrics(SystemMetricsBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
   }

   private SystemMetrics(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
   }

   public static SystemMetrics getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public SystemMetrics getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * key19 is filled by TraceDescriptorInit from index 18 of the descriptor list.
    */
   public static final sC getDescriptor() {
      return ResourceRegistry.key19;
   }

   @Override
   protected tj e() {
      // The matching accessor table names the seventeen fields in this same order.
      return ResourceRegistry.value19;
   }

   public boolean hasCpuUser() {
      return (this.bitField0_ & 1) == 1;
   }

   /**
    * Getters ignore the presence bit, so use hasCpuUser to tell an unset field from a real 0.0;
    * the same holds for every getter below.
    */
   public double getCpuUser() {
      return this.cpuUser;
   }

   public boolean hasCpuSys() {
      return (this.bitField0_ & 2) == 2;
   }

   public double getCpuSys() {
      return this.cpuSys;
   }

   public boolean hasCpuCombined() {
      return (this.bitField0_ & 4) == 4;
   }

   public double getCpuCombined() {
      return this.cpuCombined;
   }

   public boolean hasPidCpu() {
      return (this.bitField0_ & 8) == 8;
   }

   public double getPidCpu() {
      return this.pidCpu;
   }

   public boolean hasLoadAverage1Min() {
      return (this.bitField0_ & 16) == 16;
   }

   public double getLoadAverage1Min() {
      return this.loadAverage1Min;
   }

   public boolean hasLoadAverage5Min() {
      return (this.bitField0_ & 32) == 32;
   }

   public double getLoadAverage5Min() {
      return this.loadAverage5Min;
   }

   public boolean hasLoadAverage15Min() {
      return (this.bitField0_ & 64) == 64;
   }

   public double getLoadAverage15Min() {
      return this.loadAverage15Min;
   }

   public boolean hasContextSwitches() {
      return (this.bitField0_ & 128) == 128;
   }

   public long getContextSwitches() {
      return this.contextSwitches;
   }

   public boolean hasMemUsage() {
      return (this.bitField0_ & 256) == 256;
   }

   public double getMemUsage() {
      return this.memUsage;
   }

   public boolean hasMemSwapPageIn() {
      return (this.bitField0_ & 512) == 512;
   }

   public long getMemSwapPageIn() {
      return this.memSwapPageIn;
   }

   public boolean hasMemSwapPageOut() {
      return (this.bitField0_ & 1024) == 1024;
   }

   public long getMemSwapPageOut() {
      return this.memSwapPageOut;
   }

   public boolean hasTcpCurrEstab() {
      return (this.bitField0_ & 2048) == 2048;
   }

   public long getTcpCurrEstab() {
      return this.tcpCurrEstab;
   }

   public boolean hasTcpEstabResets() {
      return (this.bitField0_ & 4096) == 4096;
   }

   public long getTcpEstabResets() {
      return this.tcpEstabResets;
   }

   public boolean hasNetRxBytesRate() {
      return (this.bitField0_ & 8192) == 8192;
   }

   public long getNetRxBytesRate() {
      return this.netRxBytesRate;
   }

   public boolean hasNetTxBytesRate() {
      return (this.bitField0_ & 16384) == 16384;
   }

   public long getNetTxBytesRate() {
      return this.netTxBytesRate;
   }

   public boolean hasNetRxErrors() {
      return (this.bitField0_ & 32768) == 32768;
   }

   public long getNetRxErrors() {
      return this.netRxErrors;
   }

   public boolean hasNetTxErrors() {
      return (this.bitField0_ & 65536) == 65536;
   }

   public long getNetTxErrors() {
      return this.netTxErrors;
   }

   /**
    * These values match Java's own field defaults; only the default instance is passed through
    * here.
    */
   private void initFields() {
      this.cpuUser = 0.0D;
      this.cpuSys = 0.0D;
      this.cpuCombined = 0.0D;
      this.pidCpu = 0.0D;
      this.loadAverage1Min = 0.0D;
      this.loadAverage5Min = 0.0D;
      this.loadAverage15Min = 0.0D;
      this.contextSwitches = 0L;
      this.memUsage = 0.0D;
      this.memSwapPageIn = 0L;
      this.memSwapPageOut = 0L;
      this.tcpCurrEstab = 0L;
      this.tcpEstabResets = 0L;
      this.netRxBytesRate = 0L;
      this.netTxBytesRate = 0L;
      this.netRxErrors = 0L;
      this.netTxErrors = 0L;
   }

   // Every field is required; the result is cached (-1 = not yet computed).
   @Override
   public final boolean a() {
      byte isInitialized = this.memoizedIsInitialized;
      // A cached 0 or 1 is returned without rechecking, so bits changed after the first call are
      // not seen.
      if(isInitialized != -1) {
         return isInitialized == 1;
      } else if(!this.hasCpuUser()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasCpuSys()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasCpuCombined()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasPidCpu()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasLoadAverage1Min()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasLoadAverage5Min()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasLoadAverage15Min()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasContextSwitches()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasMemUsage()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasMemSwapPageIn()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasMemSwapPageOut()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasTcpCurrEstab()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasTcpEstabResets()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasNetRxBytesRate()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasNetTxBytesRate()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasNetRxErrors()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasNetTxErrors()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public static SystemMetricsBuilder newBuilder() {
      return SystemMetricsBuilder.create();
   }

   public SystemMetricsBuilder newBuilderForType() {
      return newBuilder();
   }

   public static SystemMetricsBuilder newBuilder(SystemMetrics prototype) {
      // Starts from an empty builder and merges the prototype into it; toBuilder uses this with
      // the current instance.
      return newBuilder().mergeFrom(prototype);
   }

   public SystemMetricsBuilder toBuilder() {
      return newBuilder(this);
   }

   protected SystemMetricsBuilder newBuilderForType(tf parent) {
      // Creates a builder attached to the given parent tf; b(tf) below reaches it.
      return new SystemMetricsBuilder(parent);
   }

   @Override
   protected ty b(tf parent) {
      // This and the three overrides after it only forward the base type's hooks to the typed
      // builder and default-instance methods.
      return this.newBuilderForType(parent);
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

   static {
      // Runs after DEFAULT_INSTANCE is assigned by the field initializer above.
      DEFAULT_INSTANCE.initFields();
   }
}
