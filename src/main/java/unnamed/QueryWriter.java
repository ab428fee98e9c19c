/*
 * Renders play and actor statistics as JSON text, through a generator configured by the query
 * extension of the given settings. The single-stats and summary writers each create a generator
 * over a StringWriter, write to it, close it and return the text. The generator-taking writers
 * only add one object to a generator the caller owns, so they can be nested inside arrays such as
 * playStats. Time fields go through a MetricWriter wrapped around that same generator.
 */
package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import java.io.StringWriter;
import java.io.Writer;

/**
 * Writes actor and play statistics as JSON: each object holds its time range, its scope (when not
 * the default one) and its metrics, times as dates or epoch milliseconds as the request asks.
 */
public class QueryWriter extends AbstractJsonWriter {
  /**
   * Reported by isPrettyPrint; createGenerator does not read this flag.
   */
  private final boolean formatTimestamps;
  private final BaseActor settings;

  public QueryWriter(Flow links, boolean formatTimestamps, BaseActor settings) {
    super(links);
    this.formatTimestamps = formatTimestamps;
    this.settings = settings;
  }

  @Override
  public boolean isPrettyPrint() {
    return formatTimestamps;
  }

  private JsonGenerator createGenerator(Writer writer) {
    // Pretty printing here follows the prettyPrintJson setting of the extension found for
    // settings. The cast requires that extension to be a StandardQueryExtension.
    return MetricsWriterSupport.createGenerator(this, writer, ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(settings)).prettyPrintJson());
  }

  /** The play statistics of a time range and scope as one JSON document. */
  public String write(PlayStats stats) {
    StringWriter out = new StringWriter();
    JsonGenerator generator = createGenerator(out);
    // Reuses the generator-level writer, so a single document and each array entry carry the same
    // fields.
    write(stats, generator);
    // The text is read from the buffer only after the generator has been closed.
    generator.close();
    return out.toString();
  }

  /** Play statistics summaries as a JSON document with a "playStats" array. */
  public String write(KindSeq summary) {
    StringWriter out = new StringWriter();
    JsonGenerator generator = createGenerator(out);
    generator.startObject();
    generator.startArray("playStats");
    // EventWriter2 is given this writer and the generator, so each summary becomes one entry of
    // the array. With no summaries, the result is an object holding an empty playStats array.
    summary.foreach(new EventWriter2(this, generator));
    generator.endArray();
    generator.endObject();
    generator.close();
    return out.toString();
  }

  /**
   * The counts are named as ActionStatsCollector names the values it builds them from; the counts
   * per result code follow, one field per code.
   */
  public void write(PlayStats stats, JsonGenerator generator) {
    PlayStatsMetrics metrics = stats.getCounters();
    PlayStatsCounts counts = metrics.getCounts();
    // Wraps the same generator, so its time fields land inside the object opened next.
    MetricWriter times = wrapGenerator(generator);
    generator.startObject();
    // Fields are written in one fixed order: range, scope, times, totals, latencies, then counts.
    MetricsWriterSupport.writeTimeRange(this, stats.getWindow(), generator);
    MetricsWriterSupport.writeScope(this, stats.getFilter(), generator);
    times.writeTime("minTime", metrics.getMinTime());
    times.writeTime("maxTime", metrics.getMaxTime());
    generator.writeNumberField("sentCount", metrics.getSentCount());
    generator.writeNumberField("receivedCount", metrics.getReceivedCount());
    generator.writeNumberField("count", stats.getCount());
    generator.writeNumberField("sum", stats.getSum());
    generator.writeNumberField("min", stats.getMin());
    generator.writeNumberField("max", stats.getMax());
    generator.writeNumberField("meanLatency", stats.getMeanLatency());
    generator.writeNumberField("medianLatency", stats.getMedianLatency());
    generator.writeNumberField("requestCount", counts.getMessagesSent());
    generator.writeNumberField("errorCount", counts.getMessagesReceived());
    generator.writeNumberField("bytesSent", counts.getErrors());
    generator.writeNumberField("bytesReceived", counts.getRetries());
    generator.writeNumberField("lengthA", counts.getTimeouts());
    generator.writeNumberField("lengthB", counts.getCancellations());
    generator.writeNumberField("lengthC", counts.getDrops());
    // Each name and count of the per-code map becomes one field after the fixed counts, in the
    // order toSeq gives them.
    counts.getCountsByName().toSeq().foreach(new NamedValueWriter(this, generator));
    generator.endObject();
  }

  /** One actor's row of the actors array. */
  public void writeActorStats(ActorStats stats, JsonGenerator generator) {
    // Follows the same pattern as the play writer: one object, range and scope first, then
    // timestamps, totals, rates and the message counts by kind.
    ActorStatsMetrics metrics = stats.metrics();
    ActorStatsCounts counts = metrics.counts();
    MetricWriter times = wrapGenerator(generator);
    generator.startObject();
    MetricsWriterSupport.writeTimeRange(this, stats.actorRef(), generator);
    MetricsWriterSupport.writeScope(this, stats.actorName(), generator);
    times.writeTime("minTimestamp", metrics.minTimestamp());
    times.writeTime("maxTimestamp", metrics.maxTimestamp());
    generator.writeNumberField("messageCount", metrics.messageCount());
    generator.writeNumberField("sampleCount", metrics.sampleCount());
    generator.writeNumberField("processedRate", stats.processedRate());
    generator.writeNumberField("maxMailboxRate", stats.maxMailboxRate());
    generator.writeNumberField("maxTimeRate", stats.maxTimeRate());
    generator.writeNumberField("tellCount", counts.tellCount());
    generator.writeNumberField("askCount", counts.askCount());
    generator.writeNumberField("forwardCount", counts.forwardCount());
    generator.writeNumberField("stashedCount", counts.stashedCount());
    generator.writeNumberField("processedCount", counts.processedCount());
    generator.writeNumberField("failedCount", counts.failedCount());
    generator.writeNumberField("restartCount", counts.restartCount());
    generator.writeNumberField("stoppedCount", counts.stoppedCount());
    generator.writeNumberField("createdCount", counts.createdCount());
    generator.writeNumberField("terminatedCount", counts.terminatedCount());
    generator.writeNumberField("timeoutCount", counts.timeoutCount());
    // Leaves the generator open, so the caller can write further rows.
    generator.endObject();
  }
}
