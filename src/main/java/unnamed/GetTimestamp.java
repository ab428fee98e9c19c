/*
 * Sort-key function that returns a metrics point's timestamp as a boxed long; SeriesState.snapshot
 * uses it to order points.
 */
package unnamed;

public final class GetTimestamp extends AbstractFunction1 implements asE {
	public final long timestampOf(SystemMetricsTimeSeriesPoint ft) {
		return ft.getTimestamp();
	}
	
	@Override
	public final Object apply(Object v1) {
		return NumberBoxer.box(timestampOf((SystemMetricsTimeSeriesPoint)v1));
	}
	
	public GetTimestamp(SeriesState sx) {
	}
}
