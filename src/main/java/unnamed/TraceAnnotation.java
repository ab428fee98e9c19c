package unnamed;

/**
 * The payload of a trace event as some collectors name it; every EventPayload is one.
 */
public interface TraceAnnotation {
}
