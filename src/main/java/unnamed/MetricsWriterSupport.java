/*
 * Static helpers behind the JsonWriterSink methods, each taking the sink as its first argument:
 * they create and wrap generators, report the sink's flags, and write time ranges and scopes.
 * SnapshotJsonWriter delegates to them. initGenerator must run first, because createGenerator asks
 * the sink for the factory it installs.
 */
package unnamed;

import java.io.Writer;

public abstract class MetricsWriterSupport {
    /**
     * Returns the empty flow constant, so sinks delegating here write strings and UUIDs without a
     * prefix.
     */
    public static Flow unitOf(JsonWriterSink w){
        return EmptyFlow.MODULE$;
    }

    public static boolean isEmpty(JsonWriterSink w){
        return w.toValue().isEmpty();
    }

    /**
     * Returns true, so sinks delegating here write times through MetricWriter as formatted dates.
     */
    public static boolean isEnabled(JsonWriterSink w){
        return true;
    }

    public static JsonGenerator createGenerator(JsonWriterSink root, Writer w, boolean prettyPrint){
        JsonGenerator j = root.getSink().create(w);

        if(prettyPrint) j.enablePrettyPrint();

        return j;
    }

    public static MetricWriter wrapGenerator(JsonWriterSink w, JsonGenerator j){
        return new MetricWriter(w, j);
    }

    public static void writeTimeRange(JsonWriterSink w, TimeRange r, JsonGenerator j){
        j.startNamedObject("timeRange");
        // Each time field goes through a new MetricWriter on the same generator, so start and end
        // follow the sink's pretty-print setting.
        w.wrapGenerator(j).writeTime("startTime", r.getStart());
        w.wrapGenerator(j).writeTime("endTime", r.getEnd());
        j.writeStringField("rangeType", r.getPeriod().toString());
        j.endObject();
    }

    /**
     * The scope is compared against one built from all-empty parts, and only a differing scope
     * gets a "scope" object. Inside it, each part's forEach writes one field per value that part
     * holds.
     */
    public static void writeScope(JsonWriterSink w, Scope s, JsonGenerator j){
        Scope d = ScopeCompanion.MODULE$.create(
            ScopeCompanion.MODULE$.emptySpanName(),
            ScopeCompanion.MODULE$.emptyTags(),
            ScopeCompanion.MODULE$.emptyBaggage(),
            ScopeCompanion.MODULE$.emptyLogs(),
            ScopeCompanion.MODULE$.emptyEvents(),
            ScopeCompanion.MODULE$.emptyLinks(),
            ScopeCompanion.MODULE$.emptyResources()
        );

        boolean mustWrite;

        if(s == null)
            mustWrite = d != null;
        else
            mustWrite = !s.equals(d);

        if(mustWrite){
            j.startNamedObject("scope");
            s.getBaggage().forEach(new NodeWriter2(w, j));
            s.getEvents().forEach(new ActorSystemWriter2(w, j));
            s.getSpanName().forEach(new ActorPathWriter(w, j));
            s.getLogs().forEach(new DispatcherWriter(w, j));
            s.getTags().forEach(new TagWriter(w, j));
            s.getLinks().forEach(new PatternWriter(w, j));
            s.getResources().forEach(new ControllerWriter(w, j));
            j.endObject();
        }
    }

    public static void initGenerator(JsonWriterSink self){
        self.setSink(new JsonGeneratorFactory());
    }
}
