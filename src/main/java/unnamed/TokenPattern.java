/*
 * Builds the regex string once, at class load: the CharClasses token characters placed in square
 * brackets and followed by +.
 */
package unnamed;

/**
 * Pattern matching one or more token characters.
 */
public class TokenPattern {
public static TokenPattern MODULE$;
private final String pattern;

  static {
    new TokenPattern();
  }

  public final String getPattern() {
    return pattern;
  }

  public TokenPattern() {
    MODULE$ = this;
    pattern = new MessageBuilder().append("[").append(CharClasses.MODULE$.tokenChars()).append("]+").toString();
  }



}
