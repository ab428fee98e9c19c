/*
 * Fills a SystemMetrics message through the inherited ty builder. Each typed setter stores its
 * value under a fixed field number with setField and returns this for chaining, and build hands
 * back the message ty assembles. The class passed to super names the message type, and the second
 * constructor also passes a tf parent on to ty.
 */
package unnamed;

/**
 * Builds SystemMetrics messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class SystemMetricsBuilder extends ty {
   SystemMetricsBuilder() {
      super(SystemMetrics.class);
   }

   SystemMetricsBuilder(final tf parent) {
      super(SystemMetrics.class, parent);
   }

   public static SystemMetricsBuilder create() {
      return new SystemMetricsBuilder();
   }

   public SystemMetricsBuilder mergeFrom(final SystemMetrics other) {
      // The other message's fields go in through the inherited mergeMessage, and the builder is
      // returned so calls can chain.
      this.mergeMessage(other);
      return this;
   }

   public SystemMetricsBuilder setCpuUser(final double value) {
      // Field numbers run from 1 to 17 in setter order, from cpuUser to netTxErrors, and each
      // setter passes a boxed value of its own parameter type.
      this.setField(1, value);
      return this;
   }

   public SystemMetricsBuilder setCpuSys(final double value) {
      this.setField(2, value);
      return this;
   }

   public SystemMetricsBuilder setCpuCombined(final double value) {
      this.setField(3, value);
      return this;
   }

   public SystemMetricsBuilder setPidCpu(final double value) {
      this.setField(4, value);
      return this;
   }

   public SystemMetricsBuilder setLoadAverage1Min(final double value) {
      this.setField(5, value);
      return this;
   }

   public SystemMetricsBuilder setLoadAverage5Min(final double value) {
      this.setField(6, value);
      return this;
   }

   public SystemMetricsBuilder setLoadAverage15Min(final double value) {
      this.setField(7, value);
      return this;
   }

   /**
    * Count-like figures (context switches, swap pages, TCP and network figures) take longs, while
    * CPU, load and memory usage take doubles.
    */
   public SystemMetricsBuilder setContextSwitches(final long value) {
      this.setField(8, value);
      return this;
   }

   public SystemMetricsBuilder setMemUsage(final double value) {
      this.setField(9, value);
      return this;
   }

   public SystemMetricsBuilder setMemSwapPageIn(final long value) {
      this.setField(10, value);
      return this;
   }

   public SystemMetricsBuilder setMemSwapPageOut(final long value) {
      this.setField(11, value);
      return this;
   }

   public SystemMetricsBuilder setTcpCurrEstab(final long value) {
      this.setField(12, value);
      return this;
   }

   public SystemMetricsBuilder setTcpEstabResets(final long value) {
      this.setField(13, value);
      return this;
   }

   public SystemMetricsBuilder setNetRxBytesRate(final long value) {
      this.setField(14, value);
      return this;
   }

   public SystemMetricsBuilder setNetTxBytesRate(final long value) {
      this.setField(15, value);
      return this;
   }

   public SystemMetricsBuilder setNetRxErrors(final long value) {
      this.setField(16, value);
      return this;
   }

   public SystemMetricsBuilder setNetTxErrors(final long value) {
      this.setField(17, value);
      return this;
   }

   public SystemMetrics build() {
      // Returns buildMessage's result cast to SystemMetrics, the class given to super.
      return (SystemMetrics)this.buildMessage();
   }
}
