/*
 * Function that reads a series state's running count and returns it boxed, keeping no state from
 * its constructor argument.
 */
package unnamed;

public final class GetCount extends AbstractFunction1 implements asE {
	public final long countOf(SeriesState sx) {
		return sx.getCount();
	}
	
	@Override
	public final Object apply(Object v1) {
		return NumberBoxer.box(countOf((SeriesState)v1));
	}
	
	public GetCount(SeriesState sx) {
	}
}
