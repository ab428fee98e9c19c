package spray.http;

import unnamed.KindSeq;

/**
 * Stands in for spray-http's HttpHeaders.WWW-Authenticate header: one or more HttpChallenges.
 */
public final class HttpHeaders$WWW$minusAuthenticate extends HttpHeaders$ModeledHeader {
  private final KindSeq challenges;

  public HttpHeaders$WWW$minusAuthenticate(KindSeq challenges) {
    this.challenges = challenges;
  }

  public KindSeq challenges() {
    return challenges;
  }

  @Override
  public String name() {
    return "WWW-Authenticate";
  }

  @Override
  public String value() {
    StringBuilder text = new StringBuilder();
    for (Object challenge : challenges.asJava()) {
      if (text.length() > 0) {
        text.append(", ");
      }
      text.append(((HttpChallenge) challenge).value());
    }
    return text.toString();
  }
}
