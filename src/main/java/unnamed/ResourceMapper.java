/*
 * Function adapter that casts each input to PairRecord and converts it to a NamedPair through
 * TraceConverter.
 */
package unnamed;

public final class ResourceMapper extends AbstractUnaryFunction implements Function {
	public final NamedPair map(final PairRecord input) {
		return TraceConverter.MODULE$.toPair(input);
	}

	@Override
	public final Object apply(final Object input) {
		return map((PairRecord) input);
	}
}
