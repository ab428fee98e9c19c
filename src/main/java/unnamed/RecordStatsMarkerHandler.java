/*
 * Counts Marker events for one RecordStats key and turns the counts back into a RecordStats. The
 * counter map starts from the entries of the key's message stats. collect merges one count per
 * marker into that map. buildProbe copies the key with its message stats replaced by a snapshot of
 * the counter.
 */
package unnamed;

import com.typesafe.atmos.trace.Marker;

public class RecordStatsMarkerHandler implements EventCollector {
    public final RecordStats2 owner;
    private final RecordStats probe;
    /**
     * A mutable map from marker name to Group. It is created in the constructor and updated in
     * place by collect.
     */
    private StoreMap counter;

    public StoreMap getCounter() {
        return this.counter;
    }

    @Override
    public void collect(NodeRecord ty) {
        // Events without a Marker payload leave the counter unchanged.
        EventPayload payload = ty.getPayload();
        if (payload instanceof Marker) {
            Marker marker = (Marker) payload;
            // merges a count of one, keyed by the marker's second value, into the group of its first value
            this.getCounter().put(marker.getName(), ((Group) this.getCounter().get(marker.getName()).getOrElse(new RecordStatsZeroSupplier(this))).merge(new Group(1, KindMap.EMPTY.updated(marker.getValue(), NumberBoxer.box(1L)))));
            UnitValue unit = UnitValue.UNIT;
        } else {
            UnitValue unit = UnitValue.UNIT;
        }
    }

    /**
     * Keeps the probe's key, send counts, receive counts and span stats, and replaces only the
     * message stats with the counter's contents converted to a map.
     */
    public RecordStats buildProbe() {
        return new RecordStats(probe.getKey(), probe.getSendCounts(), probe.getReceiveCounts(), new RecordStatsMetrics(this.getCounter().toMap(Predef.MODULE$.conforms())), probe.getSpanStats());
    }

    @Override
    public Object value() {
        return buildProbe();
    }

    /**
     * probe is stored first. A null owner throws NullPointerException before the counter is built.
     */
    public RecordStatsMarkerHandler(RecordStats2 owner, RecordStats probe) {
        this.probe = probe;
        if (owner == null) {
            throw new NullPointerException();
        } else {
            this.owner = owner;
            this.counter = StoreMaps.MODULE$.forKey(AnalyzeExtensionKey.MODULE$).attach(probe.getMessageStats().getStats().entries());
        }
    }
}
