package unnamed;

/**
 * Extracts i() from an asM and boxes it for generic callers.
 */
public final class ReadIndex extends aNK implements asE {
	public final int indexOf(asM m) {
		return m.i();
	}
	
	@Override
	public final Object apply(Object v1) {
		return aOg.a(indexOf((asM)v1));
	}
	
	public ReadIndex(IntTripleCombiner combiner) {
	}
}
