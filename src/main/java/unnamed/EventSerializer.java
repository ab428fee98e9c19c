/*
 * Serializes trees of span nodes into JSON text. serialize creates a generator over a string
 * writer and hands it to writeEvents, which encloses all root nodes in one object and writes each
 * through RootEventWriter. writeEvent writes a node's event under the name event and, if the node
 * has children, an array of them written through ChildEventWriter, which calls back into
 * writeEvent. The constructor runs MetricsWriterSupport.initGenerator before building the event
 * encoder from the same handler, flag and context.
 */
package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import java.io.StringWriter;
import java.io.Writer;

public class EventSerializer implements JsonWriterSink {
  private final Flow handler;
  private final boolean pretty;
  private final AnalysisContext context;
  private final EventJsonWriter encoder;
  private JsonGeneratorFactory sink;

  @Override
  public JsonGeneratorFactory getSink() {
    return sink;
  }

  @Override
  public void setSink(JsonGeneratorFactory sink) {
    this.sink = sink;
  }

  public JsonGenerator createGenerator(Writer writer, boolean pretty) {
    return MetricsWriterSupport.createGenerator(this, writer, pretty);
  }

  @Override
  public MetricWriter wrapGenerator(JsonGenerator generator) {
    return MetricsWriterSupport.wrapGenerator(this, generator);
  }

  @Override
  public Flow toValue() {
    return handler;
  }

  @Override
  public boolean isPrettyPrint() {
    return pretty;
  }

  public EventJsonWriter getEncoder() {
    return encoder;
  }

  public String serialize(RootSpan root) {
    StringWriter writer = new StringWriter();
    // Pretty printing here follows the query extension's setting for the context, not the pretty
    // field.
    JsonGenerator generator = createGenerator(writer, ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(context)).prettyPrintJson());
    writeEvents(root, generator);
    // The generator is flushed before the writer is read so that buffered output reaches the
    // string.
    generator.flush();
    return writer.toString();
  }

  public void writeEvents(RootSpan root, JsonGenerator generator) {
    generator.start();
    root.getNodes().foreach(new RootEventWriter(this, generator));
    generator.end();
  }

  public void writeEvent(SpanNode span, JsonGenerator generator) {
    getEncoder().writeNamed(span.getSpan(), generator, "event");
    // A node with no children gets no children array at all, rather than an empty one.
    if (span.getChildren().nonEmpty()) {
      generator.startArray("children");
      span.getChildren().foreach(new ChildEventWriter(this, generator));
      generator.closeArray();
    }
  }

  public EventSerializer(Flow handler, boolean pretty, AnalysisContext context) {
    this.handler = handler;
    this.pretty = pretty;
    this.context = context;
    MetricsWriterSupport.initGenerator(this);
    encoder = new EventJsonWriter(handler, pretty, context);
  }
}
