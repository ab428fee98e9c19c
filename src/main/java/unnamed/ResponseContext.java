/*
 * Turns a SpanTimeSeries into one JSON object on a StringWriter, writing range, scope and span
 * type and then each point through QueryResultWriter2; pretty printing follows the query extension
 * of the AnalysisContext.
 */
package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;
import java.io.StringWriter;

/**
 * Renders a span time series answer: its time range, scope and span type, then one
 * [timestamp, duration, count] array per point (the count only when it is not 1).
 */
public class ResponseContext extends AbstractJsonWriter {
    private final AnalysisContext context;

    public ResponseContext(Flow links, AnalysisContext context) {
        super(links);
        this.context = context;
    }

    @Override
    public boolean isPrettyPrint() {
        // The extension is cast to StandardQueryExtension; another type fails with
        // ClassCastException.
        return ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(context)).prettyPrintJson();
    }

    public MetricWriter writerFor(JsonGenerator generator) {
        return wrapGenerator(generator);
    }

    public String render(SpanTimeSeries series) {
        StringWriter out = new StringWriter();
        JsonGenerator generator = MetricsWriterSupport.createGenerator(this, out, isPrettyPrint());
        generator.writeStartObject();
        // The time range is written from series.actorRef() and the scope from series.actorName().
        MetricsWriterSupport.writeTimeRange(this, series.actorRef(), generator);
        MetricsWriterSupport.writeScope(this, series.actorName(), generator);
        generator.writeStringField("spanTypeName", series.label());
        generator.writeArrayFieldStart("points");
        // Every point goes to a QueryResultWriter2 bound to this generator, which writes inside
        // the "points" array opened just before and closed just after.
        series.getPoints().elements().foreach(new QueryResultWriter2(this, generator));
        generator.writeEndArray();
        generator.writeEndObject();
        // The generator is closed before out.toString is read.
        generator.close();
        return out.toString();
    }
}
