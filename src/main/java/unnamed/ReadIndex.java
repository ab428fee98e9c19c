/*
 * Function that returns a NamedPair's second int, boxed, keeping no state from its constructor
 * argument.
 */
package unnamed;

public final class ReadIndex extends AbstractFunction1 implements asE {
	public final int indexOf(NamedPair m) {
		return m.secondInt();
	}
	
	@Override
	public final Object apply(Object v1) {
		return NumberBoxer.box(indexOf((NamedPair)v1));
	}
	
	public ReadIndex(IntTripleCombiner combiner) {
	}
}
