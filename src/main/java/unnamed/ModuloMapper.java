/*
 * Maps i to a NamedPair built from i and modulus % i: modulus 10 with i 4 gives (4, 2), and i 0
 * throws ArithmeticException.
 */
package unnamed;

public final class ModuloMapper extends AbstractFunction1 implements asE {
	private final int modulus;
	
	public final NamedPair modulo(int i) {
		return new NamedPair(i, modulus % i);
	}
	
	@Override
	public final Object apply(Object v1) {
		return modulo(NumberBoxer.unboxToInt(v1));
	}
	
	public ModuloMapper(IntTripleCombiner combiner, int modulus) {
		this.modulus = modulus;
	}
}
