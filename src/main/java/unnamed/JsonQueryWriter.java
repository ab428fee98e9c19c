package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import java.io.StringWriter;
import java.io.Writer;

/**
 * Builds Json representation of statistics query responses.
 */

public class JsonQueryWriter implements JsonWriterSink {
  private final BaseActor actor;
  private final Flow expression;
  private final boolean pretty;
  private JsonGeneratorFactory writer;

  @Override
  public JsonGeneratorFactory getSink() {
    return this.writer;
  }

  @Override
  public void setSink(JsonGeneratorFactory sink) {
    this.writer = sink;
  }

  public JsonGenerator newGenerator(Writer writer, boolean pretty) {
    return MetricsWriterSupport.createGenerator(this, writer, pretty);
  }

  @Override
  public MetricWriter wrapGenerator(JsonGenerator generator) {
    return MetricsWriterSupport.wrapGenerator(this, generator);
  }

  public void writeQuery(TimeRange timeRange, JsonGenerator jsonGenerator) {
    MetricsWriterSupport.writeTimeRange(this, timeRange, jsonGenerator);
  }

  @Override
  public Flow toValue() {
    return expression;
  }

  @Override
  public boolean isPrettyPrint() {
    return pretty;
  }

  /**
   * Write response for single query.
   * @param recordStats Aggregated records.
   * @return the JSON text.
   */

  public String serialize(RecordStats recordStats) {
    StringWriter writer = new StringWriter();
    // The generator's formatting flag is read from the actor's query extension on every call.
    boolean isPrettyPrint = ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(actor)).prettyPrintJson();
    JsonGenerator jsonGenerator = newGenerator(writer, isPrettyPrint);
    writeResult(recordStats, jsonGenerator);
    // Flush before reading the buffer, or output still held by the generator would be missing from
    // the returned text.
    jsonGenerator.flush();
    return writer.toString();
  }

  /**
   * Write response for query sequence.
   * @param sequence Aggregated data for queries.
   * @return the JSON text, an array with one entry per query.
   */

  public String serializeAll(Folder sequence) {
    StringWriter writer = new StringWriter();
    boolean isPrettyPrint = ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(actor)).prettyPrintJson();
    JsonGenerator jsonGenerator = newGenerator(writer, isPrettyPrint);
    // Results become array elements in the sequence's order; an empty sequence produces an empty
    // array.
    jsonGenerator.writeStartArray();
      sequence.foreach(new QueryResultWriter(this, jsonGenerator));
    jsonGenerator.writeEndArray();
    jsonGenerator.flush();
    return writer.toString();
  }

  /**
   * Write response for query aggregate.
   * @param recordStats Aggregated data for a time range query.
   * @param jsonGenerator JSON generator.
   */

  public void writeResult(RecordStats recordStats, JsonGenerator jsonGenerator) {
    // Object layout: time range fields, one node field and one actorSystem field per count entry,
    // then a records array with one entry per record name.
    jsonGenerator.writeStartObject();
    writeQuery(recordStats.getKey(), jsonGenerator);
    recordStats.getSendCounts().foreach(new NodeWriter3(this, jsonGenerator));
    recordStats.getReceiveCounts().foreach(new ActorSystemWriter3(this, jsonGenerator));
    StatsSummary summary = recordStats.getMessageStats().getStats();
    jsonGenerator.writeArrayFieldStart("records");
    summary.keys().foreach(new RecordsWriter(this, jsonGenerator, summary));
    jsonGenerator.writeEndArray();
    jsonGenerator.writeEndObject();
  }

  /**
   * Create a query JSON response rendering object.
   * @param expression Expression for query.
   * @param pretty Should the JSON response be pretty printed.
   * @param actor The actor whose query extension settings are used.
   */

  public JsonQueryWriter(Flow expression, boolean pretty, BaseActor actor) {
    this.expression = expression;
    this.pretty = pretty;
    this.actor = actor;
    // Generator support is initialised after all fields are set.
    MetricsWriterSupport.initGenerator(this);
  }
}
