/*
 * Wraps a span list as one serializable message.
 */
package unnamed;

/**
 * A batch of spans built from trace events, sent to the span statistics actors.
 */
public final class Spans implements java.io.Serializable {
    private final KindSeq spans;

    public Spans(KindSeq spans) {
        this.spans = spans;
    }

    public KindSeq getSpans() {
        return spans;
    }

    @Override
    public String toString() {
        // Shows only the count, for example "Spans(3)", not the spans themselves.
        return "Spans(" + spans.size() + ")";
    }
}
