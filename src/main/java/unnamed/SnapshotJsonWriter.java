/*
 * Serializes metadata snapshots and statistics into JSON strings on behalf of an actor. Each
 * public method ending in ToJsonString creates a generator over a StringWriter, takes pretty
 * printing from the actor's query extension, writes one top-level object, closes the generator and
 * returns the text. The write methods and the small callback classes all write through that one
 * generator, so every object and array they open must be closed in nesting order. The class is
 * also the JsonWriterSink whose generator factory is installed in the constructor.
 */
package unnamed;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import java.io.StringWriter;
import java.io.Writer;

public class SnapshotJsonWriter implements JsonWriterSink {
    private final BaseActor actor;
    /**
     * Generator factory, set by MetricsWriterSupport.initGenerator from the constructor;
     * createGenerator needs it to be present.
     */
    private JsonGeneratorFactory sink;

    @Override
    public JsonGeneratorFactory getSink(){
        return this.sink;
    }

    @Override
    public void setSink(JsonGeneratorFactory s){
        this.sink = s;
    }

    @Override
    public Flow toValue(){
        // The helper returns an empty flow, so MetricWriter applies no prefix for this sink.
        return MetricsWriterSupport.unitOf(this);
    }

    @Override
    public boolean isPrettyPrint(){
        return MetricsWriterSupport.isEnabled(this);
    }

    public JsonGenerator createGenerator(Writer w, boolean p){
        return MetricsWriterSupport.createGenerator(this, w, p);
    }

    @Override
    public MetricWriter wrapGenerator(JsonGenerator json){
        return MetricsWriterSupport.wrapGenerator(this, json);
    }

    public String statsToJsonString(MetadataStats snapshot){
        StringWriter w = new StringWriter();
        // Pretty printing is read from the actor's query extension on every call.
        JsonGenerator json = createGenerator(w, ((StandardQueryExtension)QueryExtension$.MODULE$.extensionFor(this.actor)).prettyPrintJson());

        writeStats(snapshot, json);
        // The generator is closed before w is read, so any output it still holds reaches the
        // buffer.
        json.close();

        return w.toString();
    }

    /**
     * Writes each named section as an array of strings, most of them followed by a count. Optional
     * counts fall back to their supplier when absent, and the scopes section has no count.
     */
    public void writeStats(MetadataStats s, JsonGenerator j){
        j.startObject();

        writeNamedSection(SnapshotKeys.MODULE$.paths(), s.getMetrics().paths(), j);
        j.writeNumberField("actorPathCount", NumberBoxer.unboxToInt(s.getMetrics().counts().getOrElse(new ZeroSupplierC(this))));

        writeNamedSection(SnapshotKeys.MODULE$.nodes(), s.getMetrics().nodes(), j);
        // nodeCount, playPatternCount, playControllerCount and tagCount are counted from the
        // written collections themselves, not taken from optional counts.
        j.writeNumberField("nodeCount", s.getMetrics().nodes().count());

        writeNamedSection(SnapshotKeys.MODULE$.actorSystems(), s.getMetrics().actorSystems(), j);
        // When actorSystemCounts is empty, the supplier, given the whole stats object, provides
        // the number.
        j.writeNumberField("actorSystemCount", NumberBoxer.unboxToInt(s.getMetrics().actorSystemCounts().getOrElse(new CurveValueSupplier(this, s))));

        writeNamedSection(SnapshotKeys.MODULE$.dispatchers(), s.getMetrics().dispatchers(), j);
        j.writeNumberField("dispatcherCount", NumberBoxer.unboxToInt(s.getMetrics().dispatcherCounts().getOrElse(new NodeCountThunk(this, s))));

        writeNamedSection(SnapshotKeys.MODULE$.playPatterns(), s.getMetrics().playPatterns(), j);
        j.writeNumberField("playPatternCount", s.getMetrics().playPatterns().count());

        writeNamedSection(SnapshotKeys.MODULE$.playControllers(), s.getMetrics().playControllers(), j);
        j.writeNumberField("playControllerCount", s.getMetrics().playControllers().count());

        // map with the builder from BuilderFactory yields a new collection of unprefixed names,
        // which is cast so writeNamedSection accepts it.
        DispatcherRef dl = (DispatcherRef)s.getMetrics().scopes().map(new ScopeNameMapper(this), BuilderFactory.MODULE$.get());
        writeNamedSection(SnapshotKeys.MODULE$.scopes(), dl, j);

        writeNamedSection(SnapshotKeys.MODULE$.tags(), s.getMetrics().tags(), j);
        j.writeNumberField("tagCount", s.getMetrics().tags().count());

        j.endObject();
    }

    public String toJsonString(MetadataBundle snapshot){
        StringWriter w = new StringWriter();
        JsonGenerator json = this.createGenerator(w, ((StandardQueryExtension)QueryExtension$.MODULE$.extensionFor(this.actor)).prettyPrintJson());

        this.writeSnapshot(snapshot, json);
        json.close();

        return w.toString();
    }

    /**
     * Wraps a single named section in its own top-level object; info must be a DispatcherRef, or
     * the cast raises ClassCastException.
     */
    public String sectionToJsonString(String path, aDL info){
        StringWriter w = new StringWriter();
        JsonGenerator json = this.createGenerator(w, ((StandardQueryExtension)QueryExtension$.MODULE$.extensionFor(this.actor)).prettyPrintJson());
        json.startObject();

        this.writeNamedSection(path, (DispatcherRef) info, json);

        json.endObject();
        json.close();

        return w.toString();
    }

    /**
     * Every section is optional and left out entirely when its source is undefined, so readers
     * must not expect every key to be present.
     */
    public void writeSnapshot(MetadataBundle s, JsonGenerator j){
        j.startObject();

        // The mapping runs even when the query is undefined, but its result is written only when
        // the query is defined.
        DispatcherRef dl = (DispatcherRef)s.getQuery().map(new NodeNameMapper(this), BuilderFactory.MODULE$.get());
        if(s.getQuery().isDefined())
            writeNamedSection(SnapshotKeys.MODULE$.scopes(), dl, j);

        if(s.getCounts().isDefined())
            writeNamedSection(SnapshotKeys.MODULE$.tags(), s.getCounts(), j);

        writeNodes(s, j);
        writeActorSystems(s, j);

        writeDispatchers(s, j);
        writePaths(s, j);

        j.endObject();
    }

    /**
     * Node entries are written in the order of their names.
     */
    private void writeNodes(MetadataBundle s, JsonGenerator j){
        // Without totals, no "nodes" key is written at all.
        if(s.getTotals().isDefined()) {
            j.startArray(SnapshotKeys.MODULE$.nodes());

            ((KindSeq)s.getTotals().entries().sortBy(new NodeNameSelector(this), Orderings.MODULE$)).forEach(new NodeMetadataWriter(this, j));

            j.endArray();
        }
    }

    /**
     * Entries are written in the order of their "name/path" keys.
     */
    private void writeActorSystems(MetadataBundle s, JsonGenerator j){
        // Without averages, no actor-systems key is written at all.
        if(s.getAverages().isDefined()) {
            j.startArray(SnapshotKeys.MODULE$.actorSystems());

            ((KindSeq)s.getAverages().entries().sortBy(new DispatcherKeyFormatter(this), Orderings.MODULE$)).forEach(new DeviationWriter(this, j));

            j.endArray();
        }
    }

    /**
     * Entries are written in the order of their "name/dispatcherType/executorType" keys.
     */
    private void writeDispatchers(MetadataBundle s, JsonGenerator j){
        // Without minimums, no dispatchers key is written at all.
        if(s.getMinimums().isDefined()) {
            j.startArray(SnapshotKeys.MODULE$.dispatchers());

            ((KindSeq)s.getMinimums().entries().sortBy(new DispatcherPathFormatter(this), Orderings.MODULE$)).forEach(new DispatcherDeviationWriter(this, j));

            j.endArray();
        }
    }

    /**
     * The path tree is walked twice. The first pass writes totalActors into the enclosing object.
     * The second fills the "nodes" array inside the "paths" object.
     */
    private void writePaths(MetadataBundle s, JsonGenerator j){
        if(s.getSettings().isDefined()) {
            // This pass must come before startNamedObject below, because totalActors belongs to
            // the enclosing object and not to paths.
            s.getSettings().forEach(new TotalActorsWriter(this, j));

            j.startNamedObject(SnapshotKeys.MODULE$.paths());
            j.startArray("nodes");

            s.getSettings().forEach(new NodeSnapshotWriter(this, j));

            j.endArray();
            j.endObject();
        }
    }

    /**
     * Writes a JSON array under the given name with one value per entry, each written by
     * StringValueWriter; an empty collection still produces an empty array.
     */
    public void writeNamedSection(String name, DispatcherRef tags, JsonGenerator json){
        json.startArray(name);

        ((KindSeq)tags.entries().toCollection(CollectionBuilder.MODULE$)).forEach(new StringValueWriter(this, json));

        json.endArray();
    }

    /**
     * Recursive: each child goes through ChildrenWriter back into this method, so nesting depth is
     * limited only by the stack. A node whose tree is undefined gets no "children" key, so a root
     * with two leaves writes a name plus a children array of two objects that each hold only a
     * name.
     */
    public final void writeNode(NamedTree z, JsonGenerator j){
        j.startObject();
        j.writeStringField("name", z.getName());

        if(z.getTree().isDefined()) {
            j.startArray("children");

            z.getTree().forEach(new ChildrenWriter(this, j));

            j.endArray();
        }

        j.endObject();
    }

    public SnapshotJsonWriter(BaseActor a){
        super();
        actor = a;
        // Installs the generator factory that createGenerator depends on.
        MetricsWriterSupport.initGenerator(this);
    }
}
