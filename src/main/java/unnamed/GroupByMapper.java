package unnamed;

/**
 * Maps one time range to a GroupByKey named after the captured event and adds it to the shared
 * collector.
 */
public final class GroupByMapper extends aNK implements asE {
	private final MetricsTimeSeries owner;
	private final NodeRecord event;
	private final aFY collector;
	
	public final aFY mapGroup(TimeRange fv) {
		return collector.j(new GroupByKey(owner, fv, event.name()));
	}

	@Override
	public final Object apply(Object v1) {
		return mapGroup((TimeRange)v1);
	}
	
	public GroupByMapper(MetricsTimeSeries bk, NodeRecord ty, aFY fy) {
		if(bk == null) {
			throw new NullPointerException();
		}
		owner = bk;
		event = ty;
		collector = fy;
	}
}
