/*
 * Renders RemoteStatusStats to JSON text, one at a time or as an array for a split time range;
 * both render methods make a generator on a StringWriter, call write for each stats object, and
 * close the generator before reading the text.
 */
package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import java.io.StringWriter;

/**
 * Writes remote status statistics as JSON: the time range, the node and actor system when the
 * query names them, and the counts of remote status and remoting lifecycle events by address.
 */
public class RemoteStatusWriter extends AbstractJsonWriter {
  private final BaseActor settings;

  public RemoteStatusWriter(Flow links, BaseActor settings) {
    super(links);
    this.settings = settings;
  }

  @Override
  public boolean isPrettyPrint() {
    return MetricsWriterSupport.isEnabled(this);
  }

  private JsonGenerator createGenerator(StringWriter out) {
    // Pretty printing follows prettyPrintJson of the StandardQueryExtension looked up for
    // settings; the cast fails with ClassCastException if the extension is of another type.
    return MetricsWriterSupport.createGenerator(this, out, ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(settings)).prettyPrintJson());
  }

  public String render(RemoteStatusStats stats) {
    StringWriter out = new StringWriter();
    JsonGenerator generator = createGenerator(out);
    write(stats, generator);
    generator.close();
    return out.toString();
  }

  /** The statistics of consecutive parts of the time range, in a "remoteStatus" array. */
  public String render(KindSeq series) {
    StringWriter out = new StringWriter();
    JsonGenerator generator = createGenerator(out);
    generator.startObject();
    generator.startArray("remoteStatus");
    // Every element must be a RemoteStatusStats, and the series order is kept in the array.
    for (Object stats : series.asJava()) {
      write((RemoteStatusStats) stats, generator);
    }
    generator.endArray();
    generator.endObject();
    generator.close();
    return out.toString();
  }

  public void write(RemoteStatusStats stats, JsonGenerator generator) {
    generator.startObject();
    // The time range is taken from getStatus.
    MetricsWriterSupport.writeTimeRange(this, stats.getStatus(), generator);
    // node and actorSystem are written only when those options are defined; otherwise the fields
    // are left out rather than written as null.
    if (stats.getInbound().isDefined()) {
      generator.writeStringField("node", String.valueOf(stats.getInbound().get()));
    }
    if (stats.getOutbound().isDefined()) {
      generator.writeStringField("actorSystem", String.valueOf(stats.getOutbound().get()));
    }
    generator.writeObjectFieldStart("counts");
    // Each entry is a NamedPair whose first becomes the key through String.valueOf and whose
    // second is the long value, so a pair ("x", 3) writes "x": 3.
    for (Object entry : stats.getMetrics().getStats().entries().asJava()) {
      NamedPair count = (NamedPair) entry;
      generator.writeNumberField(String.valueOf(count.first()), count.secondLong());
    }
    generator.endObject();
    generator.endObject();
  }
}
