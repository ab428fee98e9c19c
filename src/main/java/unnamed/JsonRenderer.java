/*
 * Renders an ActorStatsSorted result as JSON text. toJson makes a generator over a StringWriter.
 * writeResult then passes it the view, criteria, rows, offset, limit and total. Per-actor output
 * goes through the QueryWriter built in the constructor.
 */
package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import java.io.StringWriter;
import java.io.Writer;

public class JsonRenderer implements JsonWriterSink {
  @Override
  public JsonGeneratorFactory getSink() {
    return sink;
  }

  @Override
  public void setSink(JsonGeneratorFactory value) {
    sink = value;
  }

  public JsonGenerator createGenerator(Writer writer, boolean prettyPrint) {
    return MetricsWriterSupport.createGenerator(this, writer, prettyPrint);
  }

  @Override
  public MetricWriter wrapGenerator(JsonGenerator generator) {
    return MetricsWriterSupport.wrapGenerator(this, generator);
  }

  public void writeSource(TimeRange query, JsonGenerator generator) {
    MetricsWriterSupport.writeTimeRange(this, query, generator);
  }

  public void writeCriteria(Scope criteria, JsonGenerator generator) {
    MetricsWriterSupport.writeScope(this, criteria, generator);
  }

  private final Flow value;
  @Override
  public Flow toValue() { return value; }

  private final boolean prettyPrint;
  @Override
  public boolean isPrettyPrint() { return prettyPrint; }

  private final AnalysisContext analysisContext;

  private final QueryWriter queryWriter;
  public QueryWriter getQueryWriter() { return queryWriter; }

  /**
   * Pretty printing here follows the query extension of analysisContext, not the prettyPrint
   * constructor argument. The writer's text is read only after the generator's final call.
   */
  public String toJson(ActorStatsSorted result) {
    StringWriter writer = new StringWriter();
    JsonGenerator generator = createGenerator(writer, ((StandardQueryExtension)QueryExtension$.MODULE$.extensionFor(analysisContext)).prettyPrintJson());

    writeResult(result, generator);

    generator.f();
    return writer.toString();
  }

  /**
   * The order is fixed: source, criteria, each actor row through an ActorWriter that shares this
   * generator, and then offset, limit and total under those keys.
   */
  public void writeResult(ActorStatsSorted result, JsonGenerator generator) {
    generator.d();

    writeSource(result.getView(), generator);

    writeCriteria(result.getOptions(), generator);

    generator.d("actors");
    result.getRows().foreach(new ActorWriter(this, generator));
    generator.c();

    generator.a("offset", result.getOffset());
    generator.a("limit", result.getLimit());
    generator.a("total", result.getTotal());

    generator.e();
  }

  /**
   * initGenerator runs before the QueryWriter is built, and the QueryWriter receives the same
   * value, prettyPrint flag and context.
   */
  public JsonRenderer(Flow value, boolean prettyPrint, AnalysisContext analysisContext) {
    this.value = value;
    this.prettyPrint = prettyPrint;
    this.analysisContext = analysisContext;
    MetricsWriterSupport.initGenerator(this);
    this.queryWriter = new QueryWriter(value, prettyPrint, analysisContext);
  }

  private JsonGeneratorFactory sink;
}
