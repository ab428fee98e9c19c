/*
 * Predicate matching queue entries whose target id equals the trace id of its StoreAndForward, two
 * nulls counting as equal; StoreAndForward uses it to pick index entries.
 */
package unnamed;

public final class SameKeyPredicate extends AbstractFunction1 implements asE {
	private final StoreAndForward source;
	
	public final boolean sameKey(QueueEntry bl) {
		Uuid wzu1 = bl.getTarget();
		Uuid wzu2 = source.key;
		return (wzu1 == null ? wzu2 == null : wzu1.equals(wzu2));
	}
	
	@Override
	public final Object apply(Object v1) {
		return NumberBoxer.box(sameKey((QueueEntry)v1));
	}
	
	public SameKeyPredicate(StoreAndForward bu) {
		if(bu == null) {
			throw new NullPointerException();
		}
		source = bu;
	}
}
