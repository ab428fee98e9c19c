/*
 * Keeps the links Flow given at construction, exposed through toValue, and a generator factory set
 * and read through getSink and setSink.
 */
package unnamed;

/**
 * The generator factory, the links setting and generator wrapping shared by the JSON writers;
 * each writer adds its pretty-print setting and what it writes.
 */
public abstract class AbstractJsonWriter implements JsonWriterSink {
  private JsonGeneratorFactory sink;
  private final Flow links;

  protected AbstractJsonWriter(Flow links) {
    this.links = links;
    // Runs from this constructor, before any subclass constructor body, so subclass fields are
    // still unset if the initialiser calls back into overridden methods.
    MetricsWriterSupport.initGenerator(this);
  }

  @Override
  public JsonGeneratorFactory getSink() {
    return sink;
  }

  @Override
  public void setSink(JsonGeneratorFactory sink) {
    this.sink = sink;
  }

  @Override
  public Flow toValue() {
    return links;
  }

  @Override
  public MetricWriter wrapGenerator(JsonGenerator generator) {
    // Delegates to MetricsWriterSupport with this writer, which gives access to both sink and
    // links.
    return MetricsWriterSupport.wrapGenerator(this, generator);
  }
}
