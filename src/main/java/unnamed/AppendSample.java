/*
 * Copies a queue entry, keeping its target copy but taking the current time, and hands the copy to
 * the query actor's index, reached through the owning StoreAndForward.
 */
package unnamed;

public final class AppendSample extends AbstractFunction1 implements asE {
	private final StoreAndForward source;
	
	public final void appendSample(QueueEntry bl) {
		source.getOwner().getIndex().a(arX.MODULE$.a(new QueueEntry[] { bl.copy(bl.targetCopy(), System.currentTimeMillis()) }));
	}
	
	@Override
	public final Object apply(Object v1) {
		appendSample((QueueEntry)v1);
		return UnitValue.UNIT;
	}
	
	public AppendSample(StoreAndForward bu) {
		if(bu == null) {
			throw new NullPointerException();
		}
		source = bu;
	}
}
