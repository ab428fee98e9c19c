/*
 * Holds the character class used to match node names in query patterns.
 */
package unnamed;

/**
 * Character classes of the query patterns. tokenChars is the body of a regex character class for
 * node names such as "node1@127.0.0.1": word characters, '@', ':', '-' and '.'.
 */
public final class CharClasses {
  public static final CharClasses MODULE$ = new CharClasses();

  private CharClasses() {
  }

  public String tokenChars() {
    // Each punctuation character is escaped, so '-' stands for itself rather than a range.
    return "\\w\\@\\:\\-\\.";
  }
}
