package unnamed;

/**
 * Sampling patterns.
 */
public final class SamplingPatterns {
	private final Regex samplingPattern;
	private final Regex maxPointsPattern;

	/**
	 * Returns sampling pattern.
	 * @return the compiled pattern
	 */
	public Regex getSamplingPattern() {
		return this.samplingPattern;
	}

	/**
	 * Returns max points pattern.
	 * @return the compiled pattern
	 */
	public Regex getMaxPointsPattern() {
		return this.maxPointsPattern;
	}

	private SamplingPatterns() {
		// The instance is published before the patterns are compiled, as the static initialiser's
		// only effect.
		MODULE$ = this;

		// Only positive integers without leading zeros match. For example, "sampling=10" matches,
		// while "sampling=0" and "sampling=05" do not.
		this.samplingPattern = new RegexGroups(Predef.MODULE$.regexOf(
				"^.*sampling=([1-9][0-9]*)&?.*?")).compile();
		this.maxPointsPattern =  new RegexGroups(Predef.MODULE$.regexOf(
				"^.*maxPoints=([1-9][0-9]*)&?.*?")).compile();
	}

	/**
	 * Constant instance.
	 */
	public static SamplingPatterns MODULE$;

	static {
		new SamplingPatterns();
	}
}
