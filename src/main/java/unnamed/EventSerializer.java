package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import java.io.StringWriter;
import java.io.Writer;

/**
 * Serializes a span tree to JSON text. RootEventWriter writes each root node, and a node's
 * children are nested under a "children" array.
 */
public class EventSerializer implements JsonWriterSink {
  private final Flow handler;
  private final boolean pretty;
  private final SystemContext context;
  private final MetricEncoder encoder;
  private SinkState sink;

  @Override
  public SinkState getSink() {
    return sink;
  }

  @Override
  public void setSink(SinkState sink) {
    this.sink = sink;
  }

  public JsonOutput createGenerator(Writer writer, boolean pretty) {
    return JsonWriterSinkSupport.createGenerator(this, writer, pretty);
  }

  @Override
  public GeneratorWrapper wrapGenerator(JsonOutput generator) {
    return JsonWriterSinkSupport.wrapGenerator(this, generator);
  }

  @Override
  public Flow toValue() {
    return handler;
  }

  @Override
  public boolean isPrettyPrint() {
    return pretty;
  }

  public MetricEncoder getEncoder() {
    return encoder;
  }

  public String serialize(RootSpan root) {
    StringWriter writer = new StringWriter();
    // The pretty flag used here comes from the context's query extension, not from the pretty
    // field given to the constructor.
    JsonOutput generator = createGenerator(writer, ((StandardQueryExtension) QueryExtension$.MODULE$.a(context)).d());
    writeEvents(root, generator);
    // The generator is flushed so that buffered output reaches the StringWriter before it is read.
    generator.flush();
    return writer.toString();
  }

  public void writeEvents(RootSpan root, JsonOutput generator) {
    generator.start();
    root.getNodes().each(new RootEventWriter(this, generator));
    generator.end();
  }

  public void writeEvent(SpanNode span, JsonOutput generator) {
    getEncoder().writeNamed(span.getSpan(), generator, "event");
    // A leaf node gets no "children" key at all, not an empty array.
    if (span.getChildren().nonEmpty()) {
      generator.startArray("children");
      span.getChildren().foreach(new ChildEventWriter(this, generator));
      generator.closeArray();
    }
  }

  public EventSerializer(Flow handler, boolean pretty, SystemContext context) {
    this.handler = handler;
    this.pretty = pretty;
    this.context = context;
    // The encoder is still null while init runs.
    JsonWriterSinkSupport.init(this);
    encoder = new MetricEncoder(handler, pretty, context);
  }
}
