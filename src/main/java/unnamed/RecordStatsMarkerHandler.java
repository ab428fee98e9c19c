package unnamed;

import com.typesafe.atmos.trace.Marker;

public class RecordStatsMarkerHandler implements EventCollector {
    public final RecordStats2 owner;
    private final RecordStats probe;
    private StatSlot counter;

    public StatSlot getCounter() {
        return this.counter;
    }

    @Override
    public void collect(NodeRecord ty) {
        EventPayload payload = ty.getPayload();
        // Payloads other than Marker leave the counter unchanged.
        if (payload instanceof Marker) {
            // A group missing for the first value is made by RecordStatsZeroSupplier before the
            // one-count group is merged in.
            Marker marker = (Marker) payload;
            // merges a count of one, keyed by the marker's second value, into the group of its first value
            this.getCounter().add(PairFactory.MODULE$.of(StandardOps.MODULE$.arrowKey(marker.a()), ((Group) this.getCounter().getOrCompute(marker.a(), new RecordStatsZeroSupplier(this))).merge(new Group(1, (StatsSummary) StandardOps.MODULE$.mapFactory().create(StandardOps.MODULE$.wrapArray((Object[]) (new NamedPair[]{PairFactory.MODULE$.of(StandardOps.MODULE$.arrowKey(marker.b()), NumberBoxer.box(1))})))))));
            UnitValue unit = UnitValue.UNIT;
        } else {
            UnitValue unit = UnitValue.UNIT;
        }
    }

    public RecordStats buildProbe() {
        // Key, send and receive counts and span stats come from the probe. Only message stats are
        // replaced by the counter snapshot.
        return new RecordStats(probe.getKey(), probe.getSendCounts(), probe.getReceiveCounts(), new RecordStatsMetrics(this.getCounter().toSnapshot(StandardOps.MODULE$.evidence())), probe.getSpanStats());
    }

    @Override
    public Object value() {
        return buildProbe();
    }

    public RecordStatsMarkerHandler(RecordStats2 owner, RecordStats probe) {
        this.probe = probe;
        if (owner == null) {
            throw new NullPointerException();
        } else {
            this.owner = owner;
            // The counter starts from the probe's existing entries, so new markers add to them.
            this.counter = (StatSlot) SlotFactory.MODULE$.create(probe.getMessageStats().getStats().entries());
        }
    }
}
