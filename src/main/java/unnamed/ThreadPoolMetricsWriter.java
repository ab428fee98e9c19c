package unnamed;

public class ThreadPoolMetricsWriter implements JsonWriterSink {
    private JsonGeneratorFactory sink;

    private final boolean enabled;
    private final BaseActor config;

    @Override
    public JsonGeneratorFactory getSink() {
        return sink;
    }

    @Override
    public void setSink(JsonGeneratorFactory sink) {
        this.sink = sink;
    }

    @Override
    public Flow writerOptions() {
        return MetricsWriterSupport.writerOptions(this);
    }

    @Override
    public MetricWriter wrapGenerator(JsonGenerator generator) {
        return MetricsWriterSupport.wrapGenerator(this, generator);
    }

    @Override
    public boolean isPrettyPrint() {
        return enabled;
    }

    /**
     * Writes the timestamp first, then every pool field, into an object the caller has already
     * opened. It opens and closes nothing itself.
     */
    public void writePoolStats(DispatcherTimeSeriesPoint point, JsonGenerator generator) {
        PoolStats stats = point.getValue();
        wrapGenerator(generator).writeTime("timestamp", point.getTimestamp());

        generator.put("corePoolSize", stats.getCorePoolSize());
        generator.put("maximumPoolSize", stats.getMaximumPoolSize());
        generator.put("keepAliveTime", stats.getKeepAliveTime());
        generator.put("rejectedHandler", stats.getRejectedHandler());
        generator.put("activeThreadCount", stats.getActiveThreadCount());
        generator.put("taskCount", stats.getTaskCount());
        generator.put("completedTaskCount", stats.getCompletedTaskCount());
        generator.put("largestPoolSize", stats.getLargestPoolSize());
        generator.put("poolSize", stats.getPoolSize());
        generator.put("queueSize", stats.getQueueSize());
    }

    public ThreadPoolMetricsWriter(boolean enabled, BaseActor config) {
        this.enabled = enabled;
        this.config = config;

        // Generator setup runs only after enabled and config are assigned.
        MetricsWriterSupport.initGenerator(this);
    }
}
