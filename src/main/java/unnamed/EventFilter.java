/*
 * Decides, one record at a time, whether a trace event passes, and for records the filter selects,
 * searches the record's ancestors for a chain that the continuation accepts. passes drives the
 * work: matchChain calls searchMatch, which grows a chain from the record through ancestorChain
 * and collectAncestors, reading parents from the graph. Whatever a search finds is built into
 * events and appended to a buffer that persists across calls, so callers read it with
 * currentWindow or size and reset it with clearBuffer. elapsed and matchesSequence are separate
 * helpers for timing and for detecting remote activity in a series.
 */
package unnamed;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.StandardAnalyzeExtension;
import com.typesafe.atmos.trace.ActorAnnotation;
import com.typesafe.atmos.trace.RemoteMessageSent;

public class EventFilter {
    /**
     * Used only to look up a record's parent by parentId during the ancestor walk.
     */
    private final TraceStore graph;
    public final Labelled kind;
    /**
     * Called with the remaining candidates, the candidate record and the chain built so far; a
     * true result ends the search with that candidate added.
     */
    private final AbstractFunction3 continuation;
    /**
     * Chooses which records start a search; every other record passes without one.
     */
    private final Transform filter;
    /**
     * Accumulates built events over many passes calls until clearBuffer empties it.
     */
    private final EventBuffer buffer;

    private EventBuffer getBuffer() { return this.buffer; }

    /**
     * Returns false only when the filter selects the record and no chain is found; the search
     * result is buffered before the answer is computed.
     */
    public boolean passes(NodeRecord dx, AnalysisContext m) {
        boolean passed;
        if(BoxesRunTime.unboxToBoolean(this.filter.apply(dx))) {
            Flow match = this.matchChain(dx, m);
            this.getBuffer().appendAll(FlowAdapter.MODULE$.toIterable(match));
            passed = match.isDefined();

        } else {
            // Records the filter does not select always pass.
            passed = true;
        }

        return passed;
    }

    /**
     * Starts the search with no pending candidates and a chain holding only this record, then maps
     * any found chain through a TraceEventBuilder made from this filter, the record and the
     * context.
     */
    private Flow matchChain(NodeRecord dx, AnalysisContext m) {
        return this.searchMatch((TimeSeries) SeriesRegistry.MODULE$.factory().empty(), (TimeSeries) SeriesRegistry.MODULE$.factory().of(Codecs.MODULE$.wrapRefArray((Object[]) new NodeRecord[]{dx})))
                .map(new TraceEventBuilder(this, dx, m));
    }

    /**
     * True when any record in the series is a remote send or an annotation on a remote actor.
     */
    public boolean matchesSequence(TimeSeries events) {
        return this.involvesRemote(((FlowTransform)events.elements()).toList());
    }

    public TimeSeries currentWindow() {
        return this.getBuffer().snapshot();
    }

    public int size() {
        return this.getBuffer().length();
    }

    public void clearBuffer() {
        this.getBuffer().clear();
    }

    /**
     * Negative differences become zero: 70 minus 100 gives 0, not -30.
     */
    private final long clampToZero(long l) {
        return l < 0L ? 0L : l;
    }

    /**
     * Returns the duration from one record to another; the unit depends on whether the extension
     * lets nanoTime be compared across nodes.
     */
    public final TimeSpan elapsed(NodeRecord from, NodeRecord to, AnalysisContext m) {
        if(!((StandardAnalyzeExtension)AnalyzeExtension$.MODULE$.extensionFor(m)).useNanoTimeAcrossNodes()) {
            String fromNode = from.node();
            String toNode = to.node();
            if(fromNode == null ? toNode != null : !fromNode.equals(toNode)) {
                // events on different nodes are measured by their timestamps
                return new TimeSpanBuilder(TimeSpanConversions.MODULE$.wrap(this.clampToZero(to.timestamp() - from.timestamp()))).millis();
            }
        }
        // Same-node pairs, or any pair when cross-node nanoTime is allowed, use nanoTime: 1500
        // minus 1200 gives 300 nanoseconds.
        return new TimeSpanBuilder(TimeSpanConversions.MODULE$.wrap(this.clampToZero(to.nanoTime() - from.nanoTime()))).nanos();
    }

    // walks up the parents of dx as long as they share its local id
    private final TimeSeries collectAncestors(NodeRecord dx, TimeSeries chain) {
        TimeSeries result;
        while(true) {
            Flow parent = this.graph.lookup(dx.parentId());
            EmptyFlow none = EmptyFlow.MODULE$;
            Flow candidate = parent;
            // No recorded parent ends the walk with the chain built so far.
            if(none == null ? candidate == null : none.equals(candidate)) {
                result = chain;
                return result;
            }
            // Any lookup result other than empty or a wrapped record is rejected.
            if(!(parent instanceof KindWrapper)) {
                throw new MatchError(parent);
            }
            NodeRecord parentRecord = (NodeRecord)((KindWrapper)parent).get();
            Uuid parentLocal = parentRecord.localId();
            Uuid local = dx.localId();
            // The first ancestor with a different local id stops the walk and is not added to the
            // chain.
            if(parentLocal == null ? local != null : !parentLocal.equals(local)) {
                break;
            }
            // The parent becomes the current record, so each step compares an ancestor with the
            // record just added.
            chain = (TimeSeries)chain.append(parentRecord, SeriesBuilders.MODULE$.canBuildFrom());
            dx = parentRecord;
        }
        result = chain;
        return result;
    }

    private final TimeSeries singleton(NodeRecord dx) {
        return (TimeSeries) SeriesRegistry.MODULE$.factory().of(Codecs.MODULE$.wrapRefArray((Object[]) new NodeRecord[]{dx}));
    }

    /**
     * Returns the parent of the record followed by its further ancestors that share the same local
     * id, or an empty series when the record has no parent.
     */
    private final TimeSeries ancestorChain(NodeRecord dx) {
        Flow parent = this.graph.lookup(dx.parentId());
        EmptyFlow none = EmptyFlow.MODULE$;
        Flow candidate = parent;
        TimeSeries chain;
        if(none == null ? candidate == null : none.equals(candidate)) {
            chain = (TimeSeries) SeriesRegistry.MODULE$.factory().empty();
        } else {
            if(!(parent instanceof KindWrapper)) {
                throw new MatchError(parent);
            }
            NodeRecord parentRecord = (NodeRecord)((KindWrapper)parent).get();
            // The parent seeds the series and is also where the walk starts, so it is always the
            // first element.
            chain = this.collectAncestors(parentRecord, this.singleton(parentRecord));
        }
        return chain;
    }

    /**
     * Tries candidates one at a time: pending holds ancestors not yet tried, and chain holds the
     * starting record followed by every candidate already rejected.
     */
    private final Flow searchMatch(TimeSeries pending, TimeSeries chain) {
        // With a window of 1000 a chain of 1000 records still enters the loop and can be returned
        // with 1001 records; after a rejection at that size the loop ends with no match.
        while(chain.size() <= TraceEventPredicates.MODULE$.getMaxWindow()) {
            // When the pending ancestors run out, a fresh batch is fetched from the parent of the
            // last record in the chain.
            TimeSeries candidates = pending.isEmpty() ? this.ancestorChain((NodeRecord)chain.last()) : pending;
            if(candidates.isEmpty()) {
                return EmptyFlow.MODULE$;
            }
            NodeRecord next = (NodeRecord)candidates.head();
            TimeSeries rest = (TimeSeries)candidates.tail();
            // Argument order matters: the predicates receive the rest as history, the candidate as
            // the record and the chain as future, whose head is the record the search began with.
            if(BoxesRunTime.unboxToBoolean(this.continuation.apply(rest, next, chain))) {
                return new KindWrapper(chain.append(next, SeriesBuilders.MODULE$.canBuildFrom()));
            }
            // A rejected candidate is kept in the chain, so later candidates see every earlier
            // one.
            chain = (TimeSeries)chain.append(next, SeriesBuilders.MODULE$.canBuildFrom());
            pending = rest;
        }
        return EmptyFlow.MODULE$;
    }

    /**
     * Walks the list head by head and stops at the first remote send or remote-actor annotation.
     */
    private final boolean involvesRemote(KindSeq events) {
        boolean found;
        while(true) {
            KindSeq current = events;
            AnalyzeExtensionKey nil = AnalyzeExtensionKey.MODULE$;
            KindSeq candidate = current;
            // Reaching the end of the list without a hit gives false, and an empty list gives
            // false straight away.
            if(nil == null ? candidate == null : nil.equals(candidate)) {
                return false;
            }
            if(!(current instanceof KindSeq)) {
                throw new MatchError(current);
            }
            KindSeq cons = (KindSeq)current;
            NodeRecord dx = (NodeRecord)cons.head();
            KindSeq rest = cons.tail();
            EventPayload payload = dx.payload();
            if(payload instanceof RemoteMessageSent) {
                found = true;
                break;
            }
            if(payload instanceof ActorAnnotation && ((ActorAnnotation)payload).getActor().isRemote()) {
                found = true;
                break;
            }
            events = rest;
        }
        return found;
    }

    /**
     * The buffer is created empty here and shared by every later passes call on this filter.
     */
    public EventFilter(TraceStore graph, Labelled kind, AbstractFunction3 continuation, Transform filter) {
        this.graph = graph;
        this.kind = kind;
        this.continuation = continuation;
        this.filter = filter;
        this.buffer = (EventBuffer) BufferRegistry.MODULE$.create(AnalyzeExtensionKey.MODULE$);
    }
}
