package spray.http;

import unnamed.KindMap;
import unnamed.NamedPair;

/**
 * Stands in for spray-http's HttpChallenge: an authentication scheme with its realm ("" when the
 * challenge names none) and its other parameters.
 */
public final class HttpChallenge {
  private final String scheme;
  private final String realm;
  private final KindMap params;

  public HttpChallenge(String scheme, String realm, KindMap params) {
    this.scheme = scheme;
    this.realm = realm;
    this.params = params;
  }

  public String scheme() {
    return scheme;
  }

  public String realm() {
    return realm;
  }

  public KindMap params() {
    return params;
  }

  public String value() {
    StringBuilder text = new StringBuilder(scheme);
    String separator = " ";
    if (!realm.isEmpty()) {
      text.append(" realm=\"").append(realm).append('"');
      separator = ",";
    }
    for (Object entry : params.toSeq().asJava()) {
      NamedPair param = (NamedPair) entry;
      text.append(separator).append(param.first()).append("=\"").append(param.second()).append('"');
      separator = ",";
    }
    return text.toString();
  }

  @Override
  public String toString() {
    return "HttpChallenge(" + scheme + "," + realm + "," + params + ")";
  }
}
