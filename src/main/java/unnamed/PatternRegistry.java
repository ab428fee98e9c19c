package unnamed;

/**
 * Registry for various patterns.
 * The registry only compiles the patterns, it does not provide any
 * methods to find matches.
 */
public final class PatternRegistry {
	private final Regex spanPattern;
	private final Regex nodePattern;
	private final Regex actorSystemPattern;
	private final Regex dispatcherPattern;
	private final Regex tagPattern;
	private final Regex actorPathPattern;
	private final Regex playPatternPattern;
	private final Regex playControllerPattern;

	/**
	 * Gets span pattern.
	 * @return span pattern
	 */
	public Regex getSpanPattern() {
		return this.spanPattern;
	}

	/**
	 * Gets node pattern.
	 * @return node pattern
	 */
	public Regex getNodePattern() {
		return this.nodePattern;
	}

	/**
	 * Gets actor system pattern.
	 * @return actor system pattern
	 */
	public Regex getActorSystemPattern() {
		return this.actorSystemPattern;
	}

	/**
	 * Gets dispatcher pattern.
	 * @return dispatcher pattern
	 */
	public Regex getDispatcherPattern() {
		return this.dispatcherPattern;
	}

	/**
	 * Gets tags pattern.
	 * @return tag pattern
	 */
	public Regex getTagPattern() {
		return this.tagPattern;
	}

	/**
	 * Gets actor path pattern.
	 * @return actor path pattern
	 */
	public Regex getActorPathPattern() {
		return this.actorPathPattern;
	}

	/**
	 * Gets play pattern pattern.
	 * @return play pattern pattern
	 */
	public Regex getPlayPatternPattern() {
		return this.playPatternPattern;
	}

	/**
	 * Gets play controller pattern.
	 * @return play controller pattern
	 */
	public Regex getPlayControllerPattern() {
		return this.playControllerPattern;
	}

	/**
	 * Constant instance.
	 */
	public static PatternRegistry MODULE$;

	private PatternRegistry() {
		// The instance is published before the patterns are compiled, as the static initialiser's
		// only effect.
		MODULE$ = this;

		// The span id is the last segment after "/span/", made of word characters and hyphens. An
		// optional ".png" suffix is excluded, so "/span/a/b123.png" captures "b123".
		this.spanPattern = new RegexGroups(Predef.MODULE$.regexOf(
				"^.*/span\\/.*\\/([\\w\\-]+)(\\.png)?")).compile();
		// The accepted form of the node value comes from TokenPattern.
		this.nodePattern = new RegexGroups(Predef.MODULE$.regexOf(
				"^.*node=(" + TokenPattern.MODULE$.getPattern() + ")&?.*?")).compile();
		// Each value capture stops at the first character outside its class. The next "&"
		// therefore ends it, so "actorSystem=sys-1&node=x" captures "sys-1".
		this.actorSystemPattern = new RegexGroups(Predef.MODULE$.regexOf(
				"^.*actorSystem=([\\w\\:\\-\\.]+)&?.*?")).compile();
		this.dispatcherPattern = new RegexGroups(Predef.MODULE$.regexOf(
				"^.*dispatcher=([\\w\\:\\-\\.]+)&?.*?")).compile();
		this.tagPattern = new RegexGroups(Predef.MODULE$.regexOf(
				"^.*tag=([\\w\\-\\.]+)&?.*?")).compile();
		// Slashes, "*", "@", "=" and other punctuation are allowed so that full actor paths fit
		// without escaping.
		this.actorPathPattern = new RegexGroups(Predef.MODULE$.regexOf(
				"^.*actorPath=([\\w\\-\\:\\.\\*$/@=+,!~_']+)&?.*?")).compile();
		this.playPatternPattern = new RegexGroups(Predef.MODULE$.regexOf(
				"^.*playPattern=([/\\w\\:\\-\\.$<>+_\\\\]+)&?.*?")).compile();
		this.playControllerPattern = new RegexGroups(Predef.MODULE$.regexOf(
				"^.*playController=([\\w\\:\\-\\.]+)&?.*?")).compile();
	}

	static {
		new PatternRegistry();
	}
}
