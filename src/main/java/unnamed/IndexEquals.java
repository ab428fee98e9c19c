/*
 * Predicate true when a NamedPair's second int equals the value fixed at construction; only that
 * value is kept from the arguments.
 */
package unnamed;

public final class IndexEquals extends AbstractFunction1 implements asE {
	private final int expected;
	
	public final boolean hasIndex(NamedPair m) {
		return m.secondInt() == expected;
	}
	
	@Override
	public final Object apply(Object v1) {
		return NumberBoxer.box(hasIndex((NamedPair)v1));
	}
	
	public IndexEquals(IntTripleCombiner combiner, int expected) {
		this.expected = expected;
	}
}
