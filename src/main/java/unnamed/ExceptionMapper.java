/*
 * Function adapter that casts each input to EncodedRecord and converts it to a NamedPair through
 * TraceConverter.
 */
package unnamed;

public final class ExceptionMapper extends AbstractUnaryFunction
		implements Function {

	public final NamedPair map(final EncodedRecord input) {
		return TraceConverter.MODULE$.toEncodedPair(input);
	}

	@Override
	public final Object apply(final Object input) {
		return map((EncodedRecord) input);
	}
}
