package unnamed;

/**
 * Selects asM values whose i() equals the value fixed at construction.
 */
public final class IndexEquals extends aNK implements asE {
	private final int expected;
	
	public final boolean hasIndex(asM m) {
		return m.i() == expected;
	}
	
	@Override
	public final Object apply(Object v1) {
		return aOg.a(hasIndex((asM)v1));
	}
	
	public IndexEquals(IntTripleCombiner combiner, int expected) {
		this.expected = expected;
	}
}
