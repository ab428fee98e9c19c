/*
 * Static forwarder to the identityFunc held by the package$ singleton.
 */
package spray.http.parser;

import unnamed.Transform;

public final class ParserPackageFacade {
  public static Transform identityFunc() { return package$.MODULE$.identityFunc(); }
}
