/*
 * Calls remove on the actor's pending store with the entry's target id and returns the result; the
 * windowed refresh uses it to take out due buffers.
 */
package unnamed;

public final class LookupSource extends AbstractFunction1 implements asE {
	private final MetricsQueryActor owner;
	
	public final Flow lookup(QueueEntry bl) {
		return owner.getStore().remove(bl.getTarget());
	}
	
	@Override
	public final Object apply(Object v1) {
		return lookup((QueueEntry)v1);
	}
	
	public LookupSource(MetricsQueryActor bs) {
		if(bs == null) {
			throw new NullPointerException();
		}
		owner = bs;
	}
}
