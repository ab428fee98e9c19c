package unnamed;

/**
 * Extracts f() from an asM and boxes it for generic callers.
 */
public final class GetFrequency extends aNK implements asE {
	public final int frequencyOf(asM m) {
		return m.f();
	}
	
	@Override
	public final Object apply(Object v1) {
		return aOg.a(frequencyOf((asM)v1));
	}
	
	public GetFrequency(IntTripleCombiner combiner) {
	}
}
