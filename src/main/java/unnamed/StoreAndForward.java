/*
 * Runs when handleEvent finds an existing buffer for a trace id: it appends the event to that
 * buffer, then passes a SameKeyPredicate to the index's q method and runs AppendSample on each
 * result, which hands a copy stamped with the current time back to the index.
 */
package unnamed;

public final class StoreAndForward extends AbstractFunction1 implements asE {
	private final MetricsQueryActor owner;
	private final NodeRecord event;
	/**
	 * Read by SameKeyPredicate to compare entry targets with this trace id.
	 */
	public final Uuid key;
	
	public final void storeAndForward(ListBuilder fy) {
		fy.addAll(arX.MODULE$.a(new NodeRecord[] { event }));
		owner.getIndex().q(new SameKeyPredicate(this)).foreach(new AppendSample(this));
	}
	
	public MetricsQueryActor getOwner() {
		return owner;
	}
	
	@Override
	public final Object apply(Object v1) {
		storeAndForward((ListBuilder)v1);
		return UnitValue.UNIT;
	}
	
	public StoreAndForward(MetricsQueryActor bs, NodeRecord ty, Uuid wz) {
		if(bs == null) {
			throw new NullPointerException();
		}
		owner = bs;
		event = ty;
		key = wz;
	}
}
