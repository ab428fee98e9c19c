/*
 * Function adapter, used by LazyMetadata for child records, that casts each input to PairRecord
 * and converts it to a NamedPair through TraceConverter.
 */
package unnamed;

public final class MetadataMapper extends AbstractUnaryFunction implements Function {
	public final NamedPair map(final PairRecord input) {
		return TraceConverter.MODULE$.toPair(input);
	}

	@Override
	public final Object apply(final Object input) {
		return map((PairRecord) input);
	}

	public MetadataMapper(final LazyMetadata metadata) {
	}
}
