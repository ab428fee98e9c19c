/*
 * Renders one page of spans as a JSON string. The spans come first, each written through the
 * shared SpanJsonWriter, then the paging numbers and, when paging has a next page, its position
 * and link. Pretty printing comes from the query extension of the context.
 */
package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import java.io.StringWriter;
import java.io.Writer;

/**
 * Writes a page of spans as {"spans":[...],"offset":n,"limit":n}, with "nextPosition" (and, like
 * the events page, "next") when a next page may follow. Each span is written by SpanJsonWriter.
 */
public class SpanListWriter extends AbstractJsonWriter {
  private final boolean formatTimestamps;
  private final AnalysisContext context;
  private final SpanJsonWriter spanWriter;

  public SpanListWriter(Flow links, boolean formatTimestamps, AnalysisContext context) {
    super(links);
    this.formatTimestamps = formatTimestamps;
    this.context = context;
    // Built with the same links and timestamp setting as this writer, so spans are written alike
    // on every page.
    this.spanWriter = new SpanJsonWriter(links, formatTimestamps, context);
  }

  @Override
  public boolean isPrettyPrint() {
    return formatTimestamps;
  }

  public JsonGenerator createGenerator(Writer writer, boolean prettyPrint) {
    return MetricsWriterSupport.createGenerator(this, writer, prettyPrint);
  }

  public String render(KindSeq spans, TimeRange filter, Paging paging) {
    StringWriter out = new StringWriter();
    JsonGenerator generator = createGenerator(out, ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(context)).prettyPrintJson());
    generator.writeStartObject();
    generator.writeArrayFieldStart("spans");
    for (Object span : spans.asJava()) {
      spanWriter.writeSpan((Span) span, generator);
    }
    generator.writeEndArray();
    // With offset 0, limit 100 and next page 100, the tail reads
    // "offset":0,"limit":100,"nextPosition":100.
    generator.writeNumberField("offset", paging.getOffset());
    generator.writeNumberField("limit", paging.getLimit());
    Flow next = paging.getNextPage();
    if (!next.isEmpty()) {
      generator.writeNumberField("nextPosition", NumberBoxer.unboxToInt(next.get()));
      // The next link is added only when MetricsWriterSupport.isEmpty(this) holds. It joins the
      // spans path and the paged query with "?".
      if (MetricsWriterSupport.isEmpty(this)) {
        String query = (String) TraceUrls.MODULE$.pagedLinks(paging, filter).get();
        generator.writeStringField("next", TraceUrls.MODULE$.getSpansPath() + "?" + query);
      }
    }
    generator.writeEndObject();
    // The string is read only after the generator is closed.
    generator.close();
    return out.toString();
  }
}
