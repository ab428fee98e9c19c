/*
 * Fallback that handleEvent runs when no buffer exists for a trace id: it starts a new list
 * holding the event, stores it under that id, and passes a queue entry stamped with the current
 * time to the actor's index, where the windowed refresh later compares it with its cutoff.
 */
package unnamed;

public final class StartSpan extends AbstractUnitFunction0 implements asE {
	private final MetricsQueryActor owner;
	private final NodeRecord event;
	private final Uuid key;
	
	public final void invoke() {
		apply$mcV$sp();
	}
	
	@Override
	public void apply$mcV$sp() {
		ListBuilder fy = new ListBuilder();
		fy.addAll(arX.MODULE$.a(new NodeRecord[] { event }));
		owner.getStore().put(key, fy);
		owner.getIndex().a(arX.MODULE$.a(new QueueEntry[] { new QueueEntry(key, System.currentTimeMillis()) }));
	}

	@Override
	public final Object apply() {
		invoke();
		return UnitValue.UNIT;
	}
	
	public StartSpan(MetricsQueryActor bs, NodeRecord ty, Uuid wz) {
		if(bs == null) {
			throw new NullPointerException();
		}
		owner = bs;
		event = ty;
		key = wz;
	}
}
