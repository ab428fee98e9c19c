/*
 * Checks an actor path against a license. An expired license fails at once with a message that
 * carries the expiry date. Otherwise a regex pulls the actor system name out of the path, and the
 * `ActorLicenseChecker`'s result for that name is returned as is. A path with no recognizable
 * system name fails with a message that quotes the path.
 */
package unnamed;

import java.util.Date;

public class LicenseVerifier implements LicenseCheck {
  private final Regex actorSystemPattern() {
    return this.actorSystemPattern;
  }

  private final LicenseInformation license;
  private final ActorLicenseChecker validator;
  private final Regex actorSystemPattern;

  @Override
  public LicenseResult verify(String actorPath) {
    LicenseResult result;
    // This compares against current wall-clock milliseconds, so a license whose expiry equals the
    // current instant still passes.
    if (license.getExpiryTime() < System.currentTimeMillis()) {
      Date expiryDate = new Date(license.getExpiryTime());
      String[] messages = {new MessageBuilder().append("License: Expired since (").append(expiryDate).append(")").toString()};
      KindSeq errors = (KindSeq) CollectionsFactory.MODULE$.apply(Predef.MODULE$.wrapRefArray(messages));
      result = new LicenseResult(false, errors);
    }
    else {
      Flow systemName = extractSystemName(actorPath);
      if (systemName instanceof KindWrapper) {
        String name = (String) ((KindWrapper) systemName).value();
        result = validator.checkLicense(name);
      }
      else {
        EmptyFlow none = EmptyFlow.MODULE$;
        Flow flow = systemName;
        // `extractSystemName` yields only a `KindWrapper` or `EmptyFlow.MODULE$`, and the empty
        // case is matched here through `equals`.
        if (none == null ? flow == null : none.equals(flow)) {
          String message = new RegexGroups(Predef.MODULE$.augmentString("License: Incorrect actor path: %s")).format(Predef.MODULE$.genericWrapArray((Object) new Object[]{actorPath}));
          String[] messages = {message};
          KindSeq errors = (KindSeq) CollectionsFactory.MODULE$.apply(Predef.MODULE$.wrapRefArray(messages));
          result = new LicenseResult(false, errors);
        }
        else {
          throw new MatchError(systemName);
        }
      }
    }
    return result;
  }

  private Flow extractSystemName(String actorPath) {
    Flow groups = actorSystemPattern().matchGroups(actorPath);
    Flow result;
    if (!groups.isEmpty() && groups.get() != null && ((KindSeq) groups.get()).lengthCompare(1) == 0) {
      String name = (String) ((KindSeq) groups.get()).apply(0);
      result = new KindWrapper(name);
    }
    else {
      EmptyFlow empty = EmptyFlow.MODULE$;
      result = empty;
    }
    return result;
  }

  public LicenseVerifier(LicenseInformation license, ActorLicenseChecker validator) {
    this.license = license;
    this.validator = validator;
    actorSystemPattern = new RegexGroups(Predef.MODULE$.augmentString("^.*akka://([^/]*).*")).compile();
    // Registration runs last, after the license, validator and pattern fields are all set.
    LimiterResolver.MODULE$.register(ActorPathTypeLimiter.MODULE$, this);
  }
}
