/*
 * Serializes trace events to JSON. render wraps one optional event, while writeNamed and
 * writeEvent write into a caller's generator. The fixed header fields are written first; with
 * detail on, an annotation object follows, filled by reflection over the payload's non-static
 * fields. writeField dispatches on each value's type: it unwraps Flows, recurses into Products and
 * collections, and hands actor and Play request types to their own writers.
 */
package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;
import com.typesafe.atmos.trace.ActionResponseAnnotation;
import com.typesafe.atmos.trace.ActorInfo;

import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Writes trace events as JSON: the event's ids (as links when links are on), sampling, place and
 * time, and its annotation with a "type" (the payload's name) and the payload's fields in order.
 * Actor and Play request details go through ActorTraceLogger and TraceJsonWriter.
 */
public class EventJsonWriter extends AbstractJsonWriter {
  /**
   * Reported by isPrettyPrint.
   */
  private final boolean formatTimestamps;
  /**
   * Used to find the query extension whose prettyPrintJson setting render uses.
   */
  private final BaseActor settings;

  public EventJsonWriter(Flow links, boolean formatTimestamps, BaseActor settings) {
    super(links);
    this.formatTimestamps = formatTimestamps;
    this.settings = settings;
  }

  @Override
  public boolean isPrettyPrint() {
    return formatTimestamps;
  }

  public JsonGenerator createGenerator(Writer writer, boolean prettyPrint) {
    return MetricsWriterSupport.createGenerator(this, writer, prettyPrint);
  }

  /** Whether events are written with their annotation. */
  public boolean detailMode() {
    // Always true, so render and writeNamed always include the annotation.
    return true;
  }

  /** One event as a JSON document; an absent event gives "{}". */
  public String render(Flow event) {
    // An empty Flow gives "{}" without creating a generator.
    if (event.isEmpty()) {
      return "{}";
    }
    StringWriter out = new StringWriter();
    // Pretty printing follows the query extension's prettyPrintJson setting, not formatTimestamps.
    JsonGenerator generator = createGenerator(out, ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(settings)).prettyPrintJson());
    writeEvent((NodeRecord) event.get(), generator, detailMode());
    generator.close();
    return out.toString();
  }

  /** Writes the event as a named object field. */
  public void writeNamed(NodeRecord event, JsonGenerator generator, String name) {
    // The caller must already have an object open in the generator, because this writes a field
    // name into it.
    generator.writeFieldName(name);
    writeEvent(event, generator, detailMode());
  }

  public void writeEvent(NodeRecord event, JsonGenerator generator, boolean detail) {
    generator.writeStartObject();
    // The wrapper writes the uuid and time fields, so the links setting given to the superclass
    // constructor applies to them.
    MetricWriter writer = wrapGenerator(generator);
    writer.writeUuid("id", TraceUrls.MODULE$.getEventPath(), event.getId());
    writer.writeUuid("trace", TraceUrls.MODULE$.getTreePath(), event.getTraceId());
    writer.writeUuid("parent", TraceUrls.MODULE$.getEventPath(), event.parentId());
    generator.writeNumberField("sampled", event.getSampled());
    generator.writeStringField("node", event.getNode());
    generator.writeStringField("host", event.getHost());
    generator.writeStringField("actorSystem", event.getActorSystem());
    writer.writeTime("timestamp", event.getTimestamp());
    generator.writeNumberField("nanoTime", event.getNanoTime());
    if (detail) {
      generator.writeObjectFieldStart("annotation");
      Object payload = event.getPayload();
      // Products report their productPrefix; any other payload reports its simple class name.
      generator.writeStringField("type", payload instanceof Product ? ((Product) payload).productPrefix() : payload.getClass().getSimpleName());
      writeFields(payload, generator);
      generator.writeEndObject();
    }
    generator.writeEndObject();
  }

  private void writeFields(Object value, JsonGenerator generator) {
    // Walks from the payload's own class up through its superclasses, stopping before Object, so
    // the subclass's fields come first.
    for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        // Static fields are skipped, so constants never appear in the JSON.
        if (Modifier.isStatic(f.getModifiers())) {
          continue;
        }
        // Needed to read private fields; any IllegalAccessException that still occurs is rethrown
        // as IllegalStateException.
        f.setAccessible(true);
        try {
          writeField(f.getName(), f.get(value), generator);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }

  private void writeField(String name, Object value, JsonGenerator generator) {
    // A null field is left out entirely rather than written as JSON null.
    if (value == null) {
      return;
    }
    // An empty Flow is left out; a filled one is written under the same name, and the recursion
    // unwraps nested Flows too.
    if (value instanceof Flow) {
      if (!((Flow) value).isEmpty()) {
        writeField(name, ((Flow) value).get(), generator);
      }
    } else if (value instanceof ActorInfo) {
      // logActorOption writes the actor's fields and closes the object opened here.
      generator.writeObjectFieldStart(name);
      ActorTraceLogger.MODULE$.logActorOption(EmptyFlow.MODULE$, (ActorInfo) value, generator);
    } else if (value instanceof ActionRequestInfo) {
      // The three Play request types and the response annotation are written by TraceJsonWriter
      // under the field's name.
      TraceJsonWriter.INSTANCE.writeRequest(name, (ActionRequestInfo) value, generator);
    } else if (value instanceof ActionInvocationInfo) {
      TraceJsonWriter.INSTANCE.writeAction(name, (ActionInvocationInfo) value, generator);
    } else if (value instanceof ActionResolvedInfo) {
      TraceJsonWriter.INSTANCE.writeRoute(name, (ActionResolvedInfo) value, generator);
    } else if (value instanceof ActionResponseAnnotation) {
      TraceJsonWriter.INSTANCE.writeResponse(name, (ActionResponseAnnotation) value, generator);
    } else if (value instanceof String || value instanceof Number || value instanceof Boolean || value instanceof Uuid || value instanceof Character) {
      generator.writeObjectField(name, value);
    } else if (value instanceof Iterable || value instanceof KindSeq || value instanceof DispatcherRef) {
      generator.writeArrayFieldStart(name);
      // KindSeq and DispatcherRef are first converted to Java collections; any other Iterable is
      // walked as it is.
      for (Object element : (value instanceof KindSeq ? ((KindSeq) value).asJava() : value instanceof DispatcherRef ? ((DispatcherRef) value).toSeq().asJava() : (Iterable<?>) value)) {
        writeElement(element, generator);
      }
      generator.writeEndArray();
    } else if (value instanceof Product) {
      // A nested Product gets its own "type" field, and then its fields are written recursively.
      generator.writeObjectFieldStart(name);
      generator.writeStringField("type", ((Product) value).productPrefix());
      writeFields(value, generator);
      generator.writeEndObject();
    } else {
      // For example, an unrecognized value is written as the string its toString returns.
      generator.writeObjectField(name, value.toString());
    }
  }

  private void writeElement(Object element, JsonGenerator generator) {
    // Array elements follow simpler rules than fields: strings, numbers and booleans are written
    // as they are, so ["a", 3] stays ["a",3].
    if (element instanceof String || element instanceof Number || element instanceof Boolean) {
      generator.writeObject(element);
    } else if (element instanceof Product) {
      // A Product element becomes an object with no "type" field, unlike a Product field.
      generator.writeStartObject();
      writeFields(element, generator);
      generator.writeEndObject();
    } else {
      // Null stays JSON null; anything else is written as its toString text.
      generator.writeObject(element == null ? null : element.toString());
    }
  }
}
