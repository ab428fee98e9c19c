/*
 * Writes the fields of one thread-pool statistics point into a JSON object the caller has already
 * opened. The timestamp goes first, through the wrapped metric writer, followed by pool sizes,
 * keep-alive time, handler name and task counts. It opens and closes no object itself, so callers
 * such as PointWriteFunction supply the surrounding braces.
 */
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
    public Flow toValue() {
        return MetricsWriterSupport.unitOf(this);
    }

    @Override
    public MetricWriter wrapGenerator(JsonGenerator generator) {
        return MetricsWriterSupport.wrapGenerator(this, generator);
    }

    @Override
    public boolean isPrettyPrint() {
        return enabled;
    }

    public void writePoolStats(DispatcherTimeSeriesPoint point, JsonGenerator generator) {
        PoolStats stats = point.getValue();
        // The timestamp goes through the shared metric writer support. The remaining fields are
        // written directly to the same generator, so all of them land in one object.
        wrapGenerator(generator).writeTime("timestamp", point.getTimestamp());

        generator.put("corePoolSize", stats.getMinThreads());
        generator.put("maximumPoolSize", stats.getMaxThreads());
        generator.put("keepAliveTime", stats.getKeepAliveTime());
        generator.put("rejectedHandler", stats.getName());
        generator.put("activeThreadCount", stats.getThreadCount());
        generator.put("taskCount", stats.getQueued());
        generator.put("completedTaskCount", stats.getCompleted());
        generator.put("largestPoolSize", stats.getActive());
        generator.put("poolSize", stats.getSubmitted());
        generator.put("queueSize", stats.getRejected());
    }

    public ThreadPoolMetricsWriter(boolean enabled, BaseActor config) {
        this.enabled = enabled;
        this.config = config;

        // Shared generator setup from MetricsWriterSupport runs once, at construction.
        MetricsWriterSupport.initGenerator(this);
    }
}
