/*
 * Renders a whole trace's records to a JSON string as {"traceEvents":[...]}, with no paging
 * fields. renderToString creates a generator over a StringWriter using the query extension's
 * prettyPrintJson setting. writeTrace writes each record through TraceNodeWriter into the
 * EventJsonWriter held in tree, and the text is read once the generator is closed.
 */
package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import java.io.StringWriter;
import java.io.Writer;

public class TraceWriter2 implements JsonWriterSink {
    private JsonGeneratorFactory generator;

    @Override
    public JsonGeneratorFactory getSink() {
        return generator;
    }

    @Override
    public void setSink(JsonGeneratorFactory generator) {
        this.generator = generator;
    }

    public JsonGenerator createGenerator(Writer writer, boolean prettyPrint) {
        return MetricsWriterSupport.createGenerator(this, writer, prettyPrint);
    }

    @Override
    public MetricWriter wrapGenerator(JsonGenerator generator) {
        return MetricsWriterSupport.wrapGenerator(this, generator);
    }

    public TraceWriter2(Flow filter, boolean withChildren, BaseActor internalSettings) {
        this.filter = filter;
        this.withChildren = withChildren;
        this.settings = internalSettings;
        // initGenerator runs before tree is built and before any render call uses createGenerator.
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

    public String renderToString(KindSeq nodes) {
        StringWriter writer = new StringWriter();
        JsonGenerator generator = createGenerator(writer,
                ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(settings)).prettyPrintJson()
        );
        writeTrace(nodes, generator);
        // Closing first lets the generator finish its output before the StringWriter is read.
        generator.close();
        String result = writer.toString();

        return result;
    }

    public void writeTrace(KindSeq nodes, JsonGenerator generator) {
        // Unlike EventsWriter, nothing follows the array: there are no offset, limit or next
        // fields.
        generator.startObject();
        {
            generator.startArray("traceEvents");
            nodes.foreach(new TraceNodeWriter(this, generator));
            generator.endArray();
        }
        generator.endObject();
    }
}
