package unnamed;

/**
 * Root of the trace event payloads (the trace package's case classes and annotation interfaces).
 */
public interface EventPayload extends TraceAnnotation {
}
