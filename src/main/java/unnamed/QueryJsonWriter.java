/*
 * Renders histogram span statistics as one JSON object. renderTo opens a generator on the target
 * writer and writes the time range and scope bodies, then the span type name without its prefix.
 * Next come a bucketBoundaries array filled by BucketBoundaryWriter, its unit field, and a buckets
 * array filled by BucketCountWriter, after which the object and generator are closed. Generator
 * creation, wrapping and the body writers delegate to MetricsWriterSupport with this writer as
 * context. renderToString collects the output in a StringWriter.
 */
package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import java.io.StringWriter;
import java.io.Writer;

public class QueryJsonWriter implements JsonWriterSink {
  private final boolean prettyPrint;
  private final AnalysisContext extensionContext;
  private JsonGeneratorFactory sink;

  @Override
  public JsonGeneratorFactory getSink() {
    return this.sink;
  }

  @Override
  public void setSink(JsonGeneratorFactory sink) {
    this.sink = sink;
  }

  @Override
  public Flow toValue() {
    return MetricsWriterSupport.unitOf(this);
  }

  public JsonGenerator createGenerator(Writer target, boolean isPretty) {
    return MetricsWriterSupport.createGenerator(this, target, isPretty);
  }

  @Override
  public MetricWriter wrapGenerator(JsonGenerator generator) {
    return MetricsWriterSupport.wrapGenerator(this, generator);
  }

  public void writeQueryBody(TimeRange header, JsonGenerator g) {
    MetricsWriterSupport.writeTimeRange(this, header, g);
  }

  public void writeFilterBody(Scope filter, JsonGenerator g) {
    MetricsWriterSupport.writeScope(this, filter, g);
  }

  @Override
  public boolean isPrettyPrint() {
    return this.prettyPrint;
  }

  public String renderToString(HistogramSpanStats data) {
    StringWriter writer = new StringWriter();
    this.renderTo(data, writer);
    return writer.toString();
  }

  public void renderTo(HistogramSpanStats data, Writer target) {
    // Pretty printing here follows the query extension's setting for the extension context; the
    // prettyPrint field is not read.
    JsonGenerator g = this.createGenerator(target, ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(this.extensionContext)).prettyPrintJson());
    g.writeStartObject();
    this.writeQueryBody(data.actorRef(), g);
    this.writeFilterBody(data.actorName(), g);
    g.writeStringField("spanTypeName", SpanKindResolver.MODULE$.unprefixed(data.label()));
    g.writeStartArray("bucketBoundaries");
    // getMin supplies the boundaries, each written as a duration by BucketBoundaryWriter.
    data.getMin().foreach(new BucketBoundaryWriter(this, g));
    g.writeEndArray();
    MetricWriter iw = this.wrapGenerator(g);
    // The unit is written after the boundaries array is closed, because it is an object field and
    // cannot sit inside the array.
    iw.writeUnit("bucketBoundariesUnit", iw.getUnit());
    g.writeStartArray("buckets");
    // getMax supplies the counts, written one number each by BucketCountWriter.
    data.getMax().foreach(new BucketCountWriter(this, g));
    g.writeEndArray();
    g.writeEndObject();
    g.close();
  }

  public QueryJsonWriter(boolean prettyPrint, AnalysisContext extensionContext) {
    this.prettyPrint = prettyPrint;
    this.extensionContext =extensionContext;
    MetricsWriterSupport.initGenerator(this);
  }
}
