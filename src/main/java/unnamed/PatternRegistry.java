package unnamed;

/**
 * Registry for various patterns.
 * The registry only compiles the patterns, it does not provide any
 * methods to find matches.
 */
public final class PatternRegistry {
	private final CompiledPattern spanPattern;
	private final CompiledPattern nodePattern;
	private final CompiledPattern actorSystemPattern;
	private final CompiledPattern dispatcherPattern;
	private final CompiledPattern tagPattern;
	private final CompiledPattern actorPathPattern;
	private final CompiledPattern playPatternPattern;
	private final CompiledPattern playControllerPattern;

	/**
	 * Gets span pattern.
	 * @return span pattern
	 */
	public CompiledPattern getSpanPattern() {
		return this.spanPattern;
	}

	/**
	 * Gets node pattern.
	 * @return node pattern
	 */
	public CompiledPattern getNodePattern() {
		return this.nodePattern;
	}

	/**
	 * Gets actor system pattern.
	 * @return actor system pattern
	 */
	public CompiledPattern getActorSystemPattern() {
		return this.actorSystemPattern;
	}

	/**
	 * Gets dispatcher pattern.
	 * @return dispatcher pattern
	 */
	public CompiledPattern getDispatcherPattern() {
		return this.dispatcherPattern;
	}

	/**
	 * Gets tags pattern.
	 * @return tag pattern
	 */
	public CompiledPattern getTagPattern() {
		return this.tagPattern;
	}

	/**
	 * Gets actor path pattern.
	 * @return actor path pattern
	 */
	public CompiledPattern getActorPathPattern() {
		return this.actorPathPattern;
	}

	/**
	 * Gets play pattern pattern.
	 * @return play pattern pattern
	 */
	public CompiledPattern getPlayPatternPattern() {
		return this.playPatternPattern;
	}

	/**
	 * Gets play controller pattern.
	 * @return play controller pattern
	 */
	public CompiledPattern getPlayControllerPattern() {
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
