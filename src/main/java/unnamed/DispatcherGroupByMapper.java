/*
 * Per-range callback used by DispatcherTimeSeriesActor.statsFor. Each TimeRange it is applied to
 * appends one DispatcherGroupBy, built from the captured record and dispatcher status, to the
 * shared result buffer, which the caller builds afterwards.
 */
package unnamed;

import com.typesafe.atmos.trace.DispatcherStatus;

public final class DispatcherGroupByMapper extends AbstractFunction1 implements Function0 {
    private final DispatcherTimeSeriesActor actor;
    private final NodeRecord record;
    private final ListBuilder result;
    private final DispatcherStatus status;

    public final ListBuilder mapGroup(TimeRange range) {
        // Node and actor system come from the record. The dispatcher's name and type fill the
        // actor path and tag slots.
        return this.result.add(new DispatcherGroupBy(this.actor, range, this.record.getNode(), this.record.getActorSystem(), this.status.getName(), this.status.getType()));
    }

    @Override
    public final Object apply(Object range) {
        // A non-TimeRange argument throws ClassCastException.
        return this.mapGroup((TimeRange) range);
    }

    /**
     * A null outer throws NullPointerException before any field is set.
     */
    public DispatcherGroupByMapper(DispatcherTimeSeriesActor outer, NodeRecord record, ListBuilder result, DispatcherStatus status) {
        if (outer == null) {
            throw new NullPointerException();
        }
        this.actor = outer;
        this.record = record;
        this.result = result;
        this.status = status;
    }
}
