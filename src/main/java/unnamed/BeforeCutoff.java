/*
 * Predicate that is true when a queue entry's timestamp is strictly earlier than the cutoff fixed
 * at construction, so an equal timestamp gives false.
 */
package unnamed;

public final class BeforeCutoff extends AbstractFunction1 implements asE {
	private final long cutoff;
	
	public final boolean isBefore(QueueEntry bl) {
		return bl.getTimestamp() < cutoff;
	}
	
	@Override
	public final Object apply(Object v1) {
		return NumberBoxer.box(isBefore((QueueEntry)v1));
	}
	
	public BeforeCutoff(MetricsQueryActor bs, long l) {
		this.cutoff = l;
	}
}
