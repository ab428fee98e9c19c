/*
 * Contract for JSON writers: generator factory access, pretty-print flag and MetricWriter
 * wrapping.
 */
package unnamed;

public interface JsonWriterSink {
  void setSink(JsonGeneratorFactory paramJsonSink);

  JsonGeneratorFactory getSink();

  Flow toValue();

  boolean isPrettyPrint();

  MetricWriter wrapGenerator(JsonGenerator paramJsonGenerator);
}
