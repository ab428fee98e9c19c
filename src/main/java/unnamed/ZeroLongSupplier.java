/*
 * Supplies 0 as SeriesState's starting count when there is no previous state; apply returns that
 * value boxed.
 */
package unnamed;

public final class ZeroLongSupplier extends AbstractLongFunction0 implements asE {
	public final long getZero() {
		return apply$mcJ$sp();
	}
	
	@Override
	public long apply$mcJ$sp() {
			return 0;
	}
	
	@Override
	public final Object apply() {
		return NumberBoxer.box(getZero());
	}
	
	public ZeroLongSupplier(SeriesState sx) {
	}
}
