/*
 * Parser class that gets its WWW-Authenticate rules by calling static helpers of
 * WwwAuthenticateHeader$class with itself as argument. The constructor passes this instance to
 * $init$ before any rule method can be called.
 */
package spray.http.parser;

import unnamed.ParserBase;
import unnamed.Rule;

/**
 * Parses the value of a WWW-Authenticate header:
 * {@code new WwwAuthenticateParser().$timesWWW$minusAuthenticate().parse(value)}.
 */
public class WwwAuthenticateParser extends ParserBase implements WwwAuthenticateHeader, AdditionalRules {

  public WwwAuthenticateParser() {
    WwwAuthenticateHeader$class.$init$(this);
  }

  public Rule $timesWWW$minusAuthenticate() {
    return WwwAuthenticateHeader$class.$timesWWW$minusAuthenticate(this);
  }

  public Rule Challenge() {
    return WwwAuthenticateHeader$class.Challenge(this);
  }
}
