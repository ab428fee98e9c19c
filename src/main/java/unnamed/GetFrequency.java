/*
 * Function that returns a NamedPair's first int, boxed, keeping no state from the combiner passed
 * to its constructor.
 */
package unnamed;

public final class GetFrequency extends AbstractFunction1 implements asE {
	public final int frequencyOf(NamedPair m) {
		return m.firstInt();
	}
	
	@Override
	public final Object apply(Object v1) {
		return NumberBoxer.box(frequencyOf((NamedPair)v1));
	}
	
	public GetFrequency(IntTripleCombiner combiner) {
	}
}
