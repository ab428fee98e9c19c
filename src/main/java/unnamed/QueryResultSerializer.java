/*
 * Serializes a DispatcherTimeSeries to a JSON string. serialize creates a generator over a
 * StringWriter. writeResult then writes the header fields, the time range and a points array. The
 * generator is flushed before the writer's text is read. Each point is written by
 * PointWriteFunction, which calls back into the ThreadPoolMetricsWriter built here with the same
 * flag and actor system. Shared generator setup comes from MetricsWriterSupport in the
 * constructor.
 */
package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import java.io.StringWriter;
import java.io.Writer;

public class QueryResultSerializer
    implements JsonWriterSink {
    /**
     * The generator factory is assigned through setSink and is null until then.
     */
    private JsonGeneratorFactory sink;

    /**
     * Reported by isPrettyPrint and passed on to the pool metrics writer.
     */
    private final boolean enabled;
    private final BaseActor config;
    private final ThreadPoolMetricsWriter poolMetricsWriter;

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

    public JsonGenerator createGenerator(Writer jsonGen, boolean prettyPrint) {
        return MetricsWriterSupport.createGenerator(this, jsonGen, prettyPrint);
    }

    @Override
    public MetricWriter wrapGenerator(JsonGenerator generator) {
        return MetricsWriterSupport.wrapGenerator(this, generator);
    }

    public void writeItem(TimeRange item, JsonGenerator generator) {
        MetricsWriterSupport.writeTimeRange(this, item, generator);
    }

    @Override
    public boolean isPrettyPrint() {
        return enabled;
    }

    public ThreadPoolMetricsWriter getPoolMetricsWriter() {
        return poolMetricsWriter;
    }

    public String serialize(DispatcherTimeSeries data) {
        StringWriter writer = new StringWriter();
        // Pretty printing for the output comes from the extension's prettyPrintJson setting for
        // the actor system, not from the enabled flag.
        JsonGenerator generator = createGenerator(writer, ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(config)).prettyPrintJson());
        writeResult(data, generator);
        // Without the flush, buffered output may not have reached the StringWriter when toString
        // reads it.
        generator.flush();
        return writer.toString();
    }

    public void writeResult(DispatcherTimeSeries data, JsonGenerator generator) {
        generator.startObject();
        generator.put("node", data.getSeriesName());
        generator.put("actorSystem", data.getXLabel());
        generator.put("dispatcher", data.getYLabel());
        generator.put("dispatcherType", data.getLegend());
        writeItem(data.getRange(), generator);

        generator.startArray("points");

        // Each point becomes one object in the points array; an empty series yields an empty
        // array.
        data.getPoints().elements().foreach(new PointWriteFunction(this, generator));

        generator.endArray();

        generator.endObject();
    }

    public QueryResultSerializer(boolean enabled, BaseActor config) {
        this.enabled = enabled;
        this.config = config;

        // Generator setup runs before the pool metrics writer is built.
        MetricsWriterSupport.initGenerator(this);

        poolMetricsWriter = new ThreadPoolMetricsWriter(enabled, config);
    }
}
