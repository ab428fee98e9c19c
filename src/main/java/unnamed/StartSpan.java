package unnamed;

/**
 * Runs when the handle has no buffer yet. It creates one holding this event and indexes the handle
 * with the current time.
 */
public final class StartSpan extends AbstractUnitFunction0 implements asE {
	private final MetricsQueryActor owner;
	private final NodeRecord event;
	private final HandleInfo key;
	
	public final void invoke() {
		apply$mcV$sp();
	}
	
	@Override
	public void apply$mcV$sp() {
		aFY fy = new aFY();
		fy.a(arX.MODULE$.a(new NodeRecord[] { event }));
		owner.getStore().a(key, fy);
		owner.getIndex().a(arX.MODULE$.a(new QueueEntry[] { new QueueEntry(key, System.currentTimeMillis()) }));
	}

	@Override
	public final Object apply() {
		invoke();
		return UnitValue.UNIT;
	}
	
	public StartSpan(MetricsQueryActor bs, NodeRecord ty, HandleInfo wz) {
		if(bs == null) {
			throw new NullPointerException();
		}
		owner = bs;
		event = ty;
		key = wz;
	}
}
