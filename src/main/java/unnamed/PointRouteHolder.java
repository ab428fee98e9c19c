/*
 * A singleton holding a compiled regex for paths that end in /monitoring/dispatcher/point/
 * followed by three captured segments. The first segment uses TokenPattern's pattern; the other
 * two allow word characters, colons, hyphens and dots.
 */
package unnamed;

/**
 * Holds the pattern that matches dispatcher point request paths.
 */
public final class PointRouteHolder {

    public static PointRouteHolder MODULE$ = new PointRouteHolder();

    private final Regex pattern = new RegexGroups(StringConversions.MODULE$.augmentString(
        "^.*/monitoring/dispatcher/point/(" + TokenPattern.MODULE$.getPattern() + ")/("
            + "[\\w\\:\\-\\.]+" + ")/(" + "[\\w\\:\\-\\.]+" + ")"))
        .r();

    public Regex getPattern() {
        return pattern;
    }

    private PointRouteHolder() {
    }
}
