/*
 * Static helpers that pull the sampling or maxPoints number out of a query string with the
 * patterns in SamplingPatterns. Each returns a KindWrapper around the Integer, or EmptyFlow when
 * the number is absent.
 */
package unnamed;

/**
 * Extractor for various query parameters: sampling and maxPoints.
 */
public abstract class QueryParamExtractor {
	public static Flow extractSampling(final QueryParamSettings config,
																 final String query) {
		final Flow result;
		final Flow m = SamplingPatterns.MODULE$.getSamplingPattern().unapplySeq(query);

		// The result is empty when the pattern does not match, the match is null, or the group
		// list is not exactly one long. For example, "a=1&sampling=20" yields 20, while
		// "sampling=0" does not match because the pattern needs a leading digit from 1 to 9.
		if (m.isEmpty() || m.get() == null || ((KindSeq) m.get()).lengthCompare(1) != 0) {
			result = EmptyFlow.MODULE$;
		} else {
			final String num = (String) ((KindSeq) m.get()).apply(0);
			final int result2 = new RegexGroups(Predef.MODULE$.regexOf(num)).toInt();
			result = new KindWrapper(Integer.valueOf(result2));
		}

		return result;
	}

	public static Flow extractMaxPoints(final QueryParamSettings config,
																			final String query) {
		final Flow result;
		final Flow m = SamplingPatterns.MODULE$.getMaxPointsPattern().unapplySeq(query);
		if (m.isEmpty() || m.get() == null || ((KindSeq) m.get()).lengthCompare(1) != 0) {
			result = EmptyFlow.MODULE$;
		} else {
			final String num = (String) ((KindSeq) m.get()).apply(0);
			final int result2 = new RegexGroups(Predef.MODULE$.regexOf(num)).toInt();
			result = new KindWrapper(Integer.valueOf(result2));
		}

		return result;
	}

	/**
	 * no op, no configuration is retained.
	 * @param config the query configuration
	 */
	public static void configure(final QueryParamSettings config) {
	}
}
