/*
 * Renders an optional span as JSON text. toJson answers "{}" for the empty case and otherwise
 * writes the span into a string buffer through a generator made by MetricsWriterSupport. writeSpan
 * emits one flat object, and its link, time and duration fields go through the MetricWriter that
 * wraps that same generator. The sink factory is the only mutable field and is changed through
 * setSink.
 */
package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import java.io.StringWriter;
import java.io.Writer;

public class SpanJsonWriter implements JsonWriterSink {
  @Override
  public JsonGeneratorFactory getSink() {
    return sink;
  }

  @Override
  public void setSink(JsonGeneratorFactory sink) {
    this.sink = sink;
  }

  public JsonGenerator createGenerator(Writer sink, boolean pretty) {
    return MetricsWriterSupport.createGenerator(this, sink, pretty);
  }

  @Override
  public MetricWriter wrapGenerator(JsonGenerator g) {
    return MetricsWriterSupport.wrapGenerator(this, g);
  }

  @Override
  public Flow toValue() {
    return this.value;
  }

  @Override
  public boolean isPrettyPrint() {
    return prettyPrint;
  }

  /**
   * Any value that is neither the empty marker nor a KindWrapper ends in a MatchError.
   */
  public String toJson(Flow value) {
    Flow option = (Flow) value;
    String o;

    if (EmptyFlow.MODULE$ == null ? option == null : EmptyFlow.MODULE$.equals(option)) {
      o = "{}";
    } else if (option instanceof KindWrapper) {
      KindWrapper some = (KindWrapper) option;
      Span span = (Span) some.value();
      StringWriter out = new StringWriter();
      // Pretty printing here follows the query extension for the analysis context, not the
      // prettyPrint field.
      JsonGenerator gen = this.createGenerator(out, ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(this.context)).prettyPrintJson());
      writeSpan(span, gen);
      gen.close();
      o = out.toString();
    } else {
      throw new MatchError(option);
    }

    return o;
  }

  public void writeSpan(Span data, JsonGenerator gen) {
    gen.beginObject();
    wrapGenerator(gen).writeLink("id", TraceUrls.MODULE$.getSpanPath(), data.start());
    wrapGenerator(gen).writeLink("trace", TraceUrls.MODULE$.getTreePath(), data.end());
    gen.writeStringField("spanTypeName", SpanKindResolver.MODULE$.unprefixed(data.name()));
    wrapGenerator(gen).writeTime("startTime", data.duration());
    MetricWriter writer = wrapGenerator(gen);
    // The duration is passed in nanoseconds, together with the writer's own unit and fractional
    // setting.
    writer.writeDuration("duration", data.kind().toNanos(), writer.getUnit(), writer.isFractional());
    gen.writeNumberField("sampled", data.count());
    gen.writeBooleanField("remote", data.failed());
    wrapGenerator(gen).writeLink("startEvent", TraceUrls.MODULE$.getEventPath(), data.startSeries());
    wrapGenerator(gen).writeLink("endEvent", TraceUrls.MODULE$.getEventPath(), data.endSeries());
    gen.endObject();
  }

  private JsonGeneratorFactory sink;
  private final Flow value;
  private final boolean prettyPrint;
  private final AnalysisContext context;

  public SpanJsonWriter(Flow value, boolean prettyPrint, AnalysisContext context) {
    this.value = value;
    this.prettyPrint = prettyPrint;
    this.context = context;
    MetricsWriterSupport.initGenerator(this);
  }
}
