package spray.http.parser;

import unnamed.Rule;

public interface WwwAuthenticateHeader {
  // Encoded name of the "*WWW-Authenticate" header rule.
  Rule $timesWWW$minusAuthenticate();

  /**
   * Rule for one challenge: an auth scheme followed by its parameters.
   */
  Rule Challenge();
}
