/*
 * toJson wraps a sequence of statistics in an object with an "errorStats" array and hands each
 * element to ThreadPoolStatsWriter. writeErrorStats writes one statistics object, field by field,
 * through the same generator. The small writer classes get this context and the generator, so
 * everything goes into one stream in call order.
 */
package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import java.io.StringWriter;

/**
 * Writes error statistics as JSON: per time range, the node and actor system when known, the
 * counts of errors, warnings, dead letters, unhandled messages and deadlocks, and the latest of
 * each with links to their event and trace.
 */
public class SerializerContext extends AbstractJsonWriter {
  private final boolean formatTimestamps;
  private final BaseActor settings;

  public SerializerContext(Flow links, boolean formatTimestamps, BaseActor settings) {
    super(links);
    this.formatTimestamps = formatTimestamps;
    this.settings = settings;
  }

  @Override
  public boolean isPrettyPrint() {
    return formatTimestamps;
  }

  public MetricWriter withGenerator(JsonGenerator generator) {
    return wrapGenerator(generator);
  }

  /** The error statistics in an "errorStats" array. */
  public String toJson(KindSeq stats) {
    StringWriter out = new StringWriter();
    // Pretty printing is taken from the query extension found for settings, not from
    // isPrettyPrint.
    JsonGenerator generator = MetricsWriterSupport.createGenerator(this, out, ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(settings)).prettyPrintJson());
    generator.startObject();
    generator.startArray("errorStats");
    stats.foreach(new ThreadPoolStatsWriter(this, generator));
    generator.endArray();
    generator.endObject();
    // Closed before the text is read out, so anything the generator still buffers is written to
    // the StringWriter.
    generator.close();
    return out.toString();
  }

  public void writeErrorStats(ErrorStats stats, Flow dataFrom, JsonGenerator generator) {
    Counts counts = stats.getMetrics().getRequests();
    DeviationDetails details = stats.getMetrics().getLatencies();
    // Output order: the time range first, then the client and server error sections, dataFrom, the
    // five counts and the five arrays.
    generator.startObject();
    MetricsWriterSupport.writeTimeRange(this, stats.getHeader(), generator);
    stats.getClientErrors().foreach(new NodeWriter(this, generator));
    stats.getServerErrors().foreach(new ActorSystemWriter(this, generator));
    dataFrom.foreach(new DataFromWriter(this, generator));
    // The five counts map in order: first is errors, second warnings, third dead letters, fourth
    // unhandled messages and fifth deadlocks; the details follow the same order.
    generator.writeNumberField("errorCount", counts.getFirst());
    generator.writeNumberField("warningCount", counts.getSecond());
    generator.writeNumberField("deadLetterCount", counts.getThird());
    generator.writeNumberField("unhandledMessageCount", counts.getFourth());
    generator.writeNumberField("deadlockCount", counts.getFifth());
    generator.startArray("errors");
    // Errors go through EventWriter, the three middle lists through MessageWriter and deadlocks
    // through TraceWriter, with each array opened and closed around its writer.
    details.getFirst().foreach(new EventWriter(this, generator));
    generator.endArray();
    generator.startArray("warnings");
    details.getSecond().foreach(new MessageWriter(this, generator));
    generator.endArray();
    generator.startArray("deadLetters");
    details.getThird().foreach(new MessageWriter(this, generator));
    generator.endArray();
    generator.startArray("unhandledMessages");
    details.getFourth().foreach(new MessageWriter(this, generator));
    generator.endArray();
    generator.startArray("deadlocks");
    details.getFifth().foreach(new TraceWriter(this, generator));
    generator.endArray();
    generator.endObject();
  }
}
