/*
 * Renders a page of trace events to a JSON string. renderToString creates a generator over a
 * StringWriter, writeEvents fills it, and the text is read once the generator is closed. Each
 * event goes through EventNodeWriter to the EventJsonWriter held in tree. The paging fields come
 * after the array, and NextPageWriter receives the paging's next offset through foreach.
 */
package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import java.io.StringWriter;
import java.io.Writer;

public class EventsWriter implements JsonWriterSink {

    private JsonGeneratorFactory generator;

    @Override
    public JsonGeneratorFactory getSink() {
        return generator;
    }

    @Override
    public void setSink(JsonGeneratorFactory generator) {
        this.generator = generator;
    }

    public boolean hasNextPage() {
        return MetricsWriterSupport.isEmpty(this);
    }

    public JsonGenerator createGenerator(Writer writer, boolean prettyPrint) {
        return MetricsWriterSupport.createGenerator(this, writer, prettyPrint);
    }

    @Override
    public MetricWriter wrapGenerator(JsonGenerator generator) {
        return MetricsWriterSupport.wrapGenerator(this, generator);
    }

    public EventsWriter(Flow filter, boolean withChildren, BaseActor settings) {
        this.filter = filter;
        this.withChildren = withChildren;
        this.settings = settings;
        // initGenerator runs in the constructor, so generator support is set up before any render
        // call reaches createGenerator or wrapGenerator.
        MetricsWriterSupport.initGenerator(this);

        this.tree = new EventJsonWriter(filter, withChildren, settings);
    }

    private final Flow filter;

    @Override
    public Flow toValue() {
        return filter;
    }

    private final boolean withChildren;

    @Override
    public boolean isPrettyPrint() {
        return withChildren;
    }

    private final BaseActor settings;

    public EventJsonWriter getTree() {
        return tree;
    }

    private final EventJsonWriter tree;

    public String renderToString(KindSeq events, TimeRange filter, Paging pagination) {
        StringWriter writer = new StringWriter();
        JsonGenerator generator = createGenerator(writer,
                ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(settings)).prettyPrintJson()
        );
        writeEvents(events, filter, pagination, generator);
        // Closing first lets the generator finish its output before the buffer is read.
        generator.close();
        String result = writer.toString();

        return result;
    }

    public void writeEvents(KindSeq events,
                            TimeRange filter, Paging pagination, JsonGenerator generator) {
        // The output shape is {"traceEvents":[...],"offset":n,"limit":n} plus the fields that
        // NextPageWriter adds. The paging fields must come after endArray so that they sit in the
        // outer object and not inside the array.
        generator.startObject();
        {
            generator.startArray("traceEvents");
            // EventNodeWriter shares this generator, so each record is written inside the array
            // opened just above.
            events.foreach(new EventNodeWriter(this, generator));
            generator.endArray();
            generator.writeNumber("offset", pagination.getOffset());
            generator.writeNumber("limit", pagination.getLimit());

            Flow nextPage = pagination.getNextPage();
            NextPageWriter writeNext = new NextPageWriter(this, filter, pagination, generator);
            nextPage.foreach(writeNext);
        }
        generator.endObject();
    }
}
