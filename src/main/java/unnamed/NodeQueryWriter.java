/*
 * Writes one dispatcher's thread pool statistics as JSON, tagged with the node, actor system and
 * dispatcher names. toJson collects the output in a StringWriter through writeJson. writeJson uses
 * the ThreadPoolMetricsWriter made in the constructor for the pool figures.
 */
package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import java.io.StringWriter;
import java.io.Writer;

public class NodeQueryWriter implements JsonWriterSink {
  @Override
  public JsonGeneratorFactory getSink() {
    return sink;
  }

  @Override
  public void setSink(JsonGeneratorFactory value) {
    sink = value;
  }

  @Override
  public Flow toValue() {
    return MetricsWriterSupport.unitOf(this);
  }

  public JsonGenerator createGenerator(Writer writer, boolean prettyPrint) {
    return MetricsWriterSupport.createGenerator(this, writer, prettyPrint);
  }

  @Override
  public MetricWriter wrapGenerator(JsonGenerator generator) {
    return MetricsWriterSupport.wrapGenerator(this, generator);
  }

  private final boolean prettyPrint;
  @Override
  public boolean isPrettyPrint() { return prettyPrint; }

  private final AnalysisContext analysisContext;

  private final ThreadPoolMetricsWriter actorWriter;
  public ThreadPoolMetricsWriter getActorWriter() { return actorWriter; }

  public String toJson(String node, String actorSystem, String dispatcher, DispatcherTimeSeriesPoint stats) {
    StringWriter writer = new StringWriter();

    writeJson(node, actorSystem, dispatcher, stats, writer);

    return writer.toString();
  }

  /**
   * Pretty printing comes from the query extension of analysisContext, not from the prettyPrint
   * field. The three names are passed before the pool statistics, and the generator's last two
   * calls come after them.
   */
  public void writeJson(String node, String actorSystem, String dispatcher, DispatcherTimeSeriesPoint stats,
                        Writer writer) {
    JsonGenerator generator = createGenerator(writer, ((StandardQueryExtension)QueryExtension$.MODULE$.extensionFor(analysisContext)).prettyPrintJson());

    generator.d();

    generator.a("node", node);
    generator.a("actorSystem", actorSystem);
    generator.a("dispatcher", dispatcher);

    getActorWriter().writePoolStats(stats, generator);

    generator.e();
    generator.f();
  }

  /**
   * prettyPrint and analysisContext are passed on to the ThreadPoolMetricsWriter, which is created
   * after initGenerator.
   */
  public NodeQueryWriter(boolean prettyPrint, AnalysisContext analysisContext) {
    this.prettyPrint = prettyPrint;
    this.analysisContext = analysisContext;
    MetricsWriterSupport.initGenerator(this);
    this.actorWriter = new ThreadPoolMetricsWriter(prettyPrint, analysisContext);
  }

  private JsonGeneratorFactory sink;
}
