/*
 * Per-range callback that adds a GroupByKey for the given range and the event's node to a shared
 * list builder; MetricsTimeSeries.queryMetrics runs it over one range.
 */
package unnamed;

public final class GroupByMapper extends AbstractFunction1 implements asE {
	private final MetricsTimeSeries owner;
	private final NodeRecord event;
	private final ListBuilder collector;
	
	public final ListBuilder mapGroup(TimeRange fv) {
		return collector.add(new GroupByKey(owner, fv, event.node()));
	}

	@Override
	public final Object apply(Object v1) {
		return mapGroup((TimeRange)v1);
	}
	
	public GroupByMapper(MetricsTimeSeries bk, NodeRecord ty, ListBuilder fy) {
		if(bk == null) {
			throw new NullPointerException();
		}
		owner = bk;
		event = ty;
		collector = fy;
	}
}
