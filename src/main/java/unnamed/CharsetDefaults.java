/*
 * Supplies the two charsets used when writing HTTP answers.
 */
package unnamed;

import spray.http.HttpCharset;

/**
 * The charset answers are written in (UTF-8), and HTTP's default charset (ISO-8859-1).
 */
public final class CharsetDefaults {
  public static final CharsetDefaults MODULE$ = new CharsetDefaults();

  /**
   * Both charsets are made once when the class loads, so each call returns the same instance.
   */
  private final HttpCharset configured = new HttpCharset("UTF-8");
  /**
   * The charset HTTP assumes when a message states none.
   */
  private final HttpCharset fallback = new HttpCharset("ISO-8859-1");

  public HttpCharset configuredCharset() {
    return configured;
  }

  public HttpCharset fallbackCharset() {
    return fallback;
  }

  private CharsetDefaults() {
  }
}
