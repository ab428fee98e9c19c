/*
 * Singleton that holds the regex FromParamExtractor needs: it matches a whole string ending in
 * "from=" plus digits and captures those digits.
 */
package unnamed;

public final class FromPatternHolder {
    public static FromPatternHolder MODULE$;

    static {
        new FromPatternHolder();
    }

    public Regex getPattern() {
        return pattern;
    }

    private final Regex pattern;

    private FromPatternHolder() {
        MODULE$ = this;
        this.pattern = new RegexGroups(Codecs.MODULE$.augmentString("^.*from=([0-9]+$)")).r();
    }
}
