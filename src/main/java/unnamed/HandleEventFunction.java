/*
 * Adapter handed to a subscription so that each incoming node record reaches
 * MetricsQueryActor.handleEvent; it returns the unit value.
 */
package unnamed;

public final class HandleEventFunction extends AbstractFunction1 implements asE {
	private final MetricsQueryActor owner;
	
	public final void handle(NodeRecord ty) {
		owner.handleEvent(ty);
	}
	
	@Override
	public final Object apply(Object v1) {
		handle((NodeRecord)v1);
		return UnitValue.UNIT;
	}
	
	public HandleEventFunction(MetricsQueryActor bs) {
		if(bs == null) {
			throw new NullPointerException();
		}
		owner = bs;
	}
}
