/*
 * Singleton holding the sortOn regex, whose single group takes word characters and hyphens, built
 * by the static initializer.
 */
package unnamed;

public final class SortPattern {
  public static SortPattern MODULE$;

  private final Regex pattern;
  public Regex getSortPattern() { return pattern; }

  private SortPattern() {
    MODULE$ = this;

    pattern = new RegexGroups(Predef.MODULE$.b("^.*sortOn=([\\w\\-]+)&?.*?")).toRegex();
  }

  static {
    new SortPattern();
  }
}
