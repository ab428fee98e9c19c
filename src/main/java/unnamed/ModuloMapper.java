package unnamed;

/**
 * Computes modulus % input. For example, modulus 10 with input 4 gives remainder 2; input 0 throws
 * ArithmeticException.
 */
public final class ModuloMapper extends aNK implements asE {
	private final int modulus;
	
	public final asM modulo(int i) {
		return new asN(i, modulus % i);
	}
	
	@Override
	public final Object apply(Object v1) {
		return modulo(aOg.e(v1));
	}
	
	public ModuloMapper(IntTripleCombiner combiner, int modulus) {
		this.modulus = modulus;
	}
}
