/*
 * Store target that resolves a GroupByKey into system stats for its span and name through the
 * series' accessor; bind attaches a folder to that same accessor.
 */
package unnamed;

public final class MetricsRouter implements StoreTarget {
	private final MetricsTimeSeries owner;

	@Override
	public void bind(Folder avu) {
		owner.accessor.attach(avu);
	}
	
	public Flow route(GroupByKey bn) {
		return owner.accessor.fetchSystemStats(bn.getSpan(), bn.getName());
	}
	
	@Override
	public Flow find(Object o) {
		return route((GroupByKey)o);
	}
	
	public MetricsRouter(MetricsTimeSeries bk) {
		if(bk == null) {
			throw new NullPointerException();
		}
		owner = bk;
	}
}
