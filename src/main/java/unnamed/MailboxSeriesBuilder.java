/*
 * Gathers per-actor mailbox activity from trace events into a StatsStore and turns it into an
 * updated SeriesRequest. The constructor seeds the store from an earlier builder found through the
 * source flow, then clears the source. collect records events under node, actor system and actor
 * path while moving a time cursor. value, via flushRequest, prunes the store before the cursor and
 * appends a point for it to the request's series.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorCreated;
import com.typesafe.atmos.trace.ActorReceived;
import com.typesafe.atmos.trace.ActorTold;
import com.typesafe.atmos.trace.SystemShutdown;
import com.typesafe.atmos.trace.SystemStarted;

public class MailboxSeriesBuilder implements EventCollector
{

    private Flow source;

    public Flow getSource()
    {
        return source;
    }

    public void setSource(Flow source)
    {
        this.source = source;
    }

    private SeriesRequest request;

    public SeriesRequest getRequest()
    {
        return request;
    }

    public void setRequest(SeriesRequest request)
    {
        this.request = request;
    }

    /**
     * Time of the last collected creation or receive event. It stays 0 until one arrives, and
     * flushRequest reads 0 as nothing to add.
     */
    private long cursor;

    public long getCursor()
    {
        return cursor;
    }

    public void setCursor(long cursor)
    {
        this.cursor = cursor;
    }

    public StatsSummary buildSeries()
    {
        Flow flow = getSource();
        EmptyFlow emptyFlow = EmptyFlow.MODULE$;
        Flow other = flow;
        StatsSummary summary;
        // EmptyFlow gives an empty map. A KindWrapper carries an earlier builder whose non-null
        // session pairs are kept, with each tracker swapped for its stored target. Any other flow
        // throws MatchError.
        if (emptyFlow == null ? other == null : emptyFlow.equals(other)) {
            summary = KindMap.EMPTY;
        }
        else if (flow instanceof KindWrapper) {
            KindWrapper likeType = (KindWrapper) flow;
            StatsStore statsStore = ((MailboxSeriesBuilder) likeType.getValue()).getBuffer();
            summary = KindMap.fromPairs(statsStore.currentSession().toSeq().filter(new NonNullFilter3(this)).map(new PairRemapper(this)));
        }
        else {
            throw new MatchError(flow);
        }

        return summary;
    }

    private final StatsStore buffer;

    public StatsStore getBuffer()
    {
        return buffer;
    }

    public MailboxSeriesBuilder(MailboxTimeSeriesActor owner, SeriesRequest request, Flow source)
    {
        this.source = source;
        if (owner == null) {
           throw new NullPointerException();
        }
        this.owner = owner;
        this.request = request;
        cursor = 0;
        // buildSeries reads the source, so it must run before the reset below. After the reset,
        // buildSeries returns KindMap.EMPTY unless setSource is called again.
        buffer = new StatsStore(buildSeries());
        setSource(EmptyFlow.MODULE$);
    }

    @Override
    public void collect(NodeRecord event)
    {
        EventPayload payload = event.getPayload();
        if (payload instanceof ActorCreated) {
            ActorCreated created = (ActorCreated) payload;
            getBuffer().remove(new TrackerKey(event.getNode(), event.getActorSystem(), created.getActor().getPath()));
            setCursor(event.getTimestamp());
        }
        else if (payload instanceof ActorTold) {
            ActorTold told = (ActorTold) payload;
            TrackerKey key = new TrackerKey(event.getNode(), event.getActorSystem(), told.getActor().getPath());
            // A tell records the event's own id with flag true and leaves the cursor alone. A
            // receive records the parent id with flag false and moves the cursor.
            getBuffer().findEntry(key).record(new SingleRecord(event.getId(), true, event.getTimestamp(), event.getNanoTime(), event.getSampled()));
        }
        else if (payload instanceof ActorReceived) {
            ActorReceived received = (ActorReceived) payload;
            TrackerKey key = new TrackerKey(event.getNode(), event.getActorSystem(), received.getActor().getPath());
            getBuffer().findEntry(key).record(new SingleRecord(event.parentId(), false, event.getTimestamp(), event.getNanoTime(), event.getSampled()));
            setCursor(event.getTimestamp());
        }
        else {
            boolean flag;
            if (payload instanceof SystemStarted) {
                flag = true;
            }
            else if (payload instanceof SystemShutdown) {
                flag = true;
            }
            else {
                flag = false;
            }
            if (flag) {
                getBuffer().record(event.getNode(), event.getActorSystem());
            }
        }
    }

    public SeriesRequest flushRequest()
    {
        getBuffer().pruneBefore(getCursor());
        TimeSeries series;
        // Otherwise a CursorKey of the cursor and the store's active count and total is appended,
        // and the series is re-sorted by timestamp.
        if (getCursor() == 0L) {
            series = getRequest().getSeries();
        }
        else {
            CursorKey cursorKey = new CursorKey(getCursor(), getBuffer().activeCount(), getBuffer().activeTotal());
            series = getRequest().getSeries().append(cursorKey).sortBy(
                new TimestampExtractor3(this), LongOrdering.MODULE$);
        }
        TimeSeries updated = series;
        SeriesRequest current = getRequest();
        // Only the series changes. Each call appends a point, so two calls with no new events add
        // two CursorKeys at the same time.
        setRequest(current.copyWith(current.getAggregate(), current.getSink(), updated, current.getFilter()));
        return getRequest();
    }

    @Override
    public Object value()
    {
        return flushRequest();
    }

    public final MailboxTimeSeriesActor owner;
}
