/*
 * Static bodies of the WwwAuthenticateHeader parsing rules, each taking the parser object itself
 * as header. That object must also be a ParserBase, and for Challenge an AdditionalRules, or the
 * casts fail. The header rule matches one or more challenges separated by BasicRules' list
 * separator and wraps the resulting sequence in an HttpHeaders$WWW$minusAuthenticate. Each
 * challenge is an auth scheme followed by zero or more auth parameters; its "realm" parameter is
 * pulled out and the remaining parameters become a map. Both rules go through rule(...) with the
 * same Keyword-to-Rule conversion as the second argument.
 */
package spray.http.parser;

import spray.http.HttpChallenge;
import spray.http.HttpHeaders$WWW$minusAuthenticate;

import unnamed.BaseFunction0;
import unnamed.BaseFunction1;
import unnamed.BaseFunction2;
import unnamed.Boxing;
import unnamed.Codecs;
import unnamed.Keyword;
import unnamed.MatchFailure;
import unnamed.NamedPair;
import unnamed.KindSeq;
import unnamed.ParserBase;
import unnamed.Rule;
import unnamed.Rules;

public abstract class WwwAuthenticateHeader$class {
  /**
   * Builds the full header rule lazily: the BaseFunction0 body runs only when rule(...) invokes
   * it.
   */
  public static Rule $timesWWW$minusAuthenticate(final WwwAuthenticateHeader header) {
    return (Rule) ((ParserBase) header).rule(new BaseFunction0() {
          public static final long serialVersionUID = 0L;

          @Override
          public final Rule apply() {
            // Challenges must appear at least once; the matched sequence is converted with the
            // default conversion, then mapTo turns it into the header value.
            return ((Rule) ((ParserBase) header).oneOrMore(header.Challenge(), BasicRules$.MODULE$.ListSep()).convertWith(Rules.MODULE$.defaultConversion())).mapTo(new BaseFunction1() {
                public static final long serialVersionUID = 0L;

                // Receives every parsed challenge in order and keeps them as the header's single
                // field.
                public final HttpHeaders$WWW$minusAuthenticate apply(KindSeq challenges) {
                  return new HttpHeaders$WWW$minusAuthenticate(challenges);
                }

                @Override
                public final Object apply(Object o) {
                  // Untyped bridge used by the rule machinery; a value that is not a KindSeq fails
                  // the cast here.
                  return apply((KindSeq) o);
                }
              });
          }
        }, new BaseFunction1() {
          public static final long serialVersionUID = 0L;

          public final Rule apply(Keyword x) {
            return Rules.MODULE$.toRule(x);
          }

          @Override
          public final Object apply(Object o) {
            return apply((Keyword) o);
          }
        });
  }

  /**
   * Rule for one challenge: a scheme token, then a possibly empty list of name/value parameters.
   */
  public static Rule Challenge(final WwwAuthenticateHeader header) {
    return (Rule) ((ParserBase) header).rule(new BaseFunction0() {
          public static final long serialVersionUID = 0L;

          @Override
          public final Rule apply() {
            // then(...) puts the scheme and the parameter sequence on the value stack, and
            // combineWith receives them as two arguments in that order.
            return ((AdditionalRules) header).AuthScheme().then(((ParserBase) header).zeroOrMore(((AdditionalRules) header).AuthParam(), BasicRules$.MODULE$.ListSep())).combineWith(new BaseFunction2() {
                public static final long serialVersionUID = 0L;

                // Example: scheme "Basic" with params [("realm","x"),("charset","UTF-8")] yields
                // an HttpChallenge with scheme "Basic", realm "x" and the map {charset -> UTF-8}.
                public final HttpChallenge apply(String scheme, KindSeq params) {
                  // Split the params into the "realm" entries and all others.
                  NamedPair parts = params.partition(new BaseFunction1() {
                      public static final long serialVersionUID = 0L;

                      // True only for a parameter whose name equals "realm" by equals(); a null
                      // name never matches, because the literal is never null.
                      public final boolean apply(NamedPair param) {
                        Object name = param.first();
                        String realmKey = "realm";
                        return name == null ? realmKey == null : name.equals(realmKey);
                      }

                      @Override
                      public final Object apply(Object o) {
                        // Boxes the boolean because the generic apply must return an Object.
                        return Boxing.box(apply((NamedPair) o));
                      }
                    });
                  // Only a null partition result skips this branch, which leads to the
                  // MatchFailure below.
                  if (parts != null) {
                    KindSeq realmParams = (KindSeq) parts.first();
                    KindSeq otherParams = (KindSeq) parts.second();
                    NamedPair split = new NamedPair(realmParams, otherParams);
                    KindSeq realm = (KindSeq) split.first();
                    KindSeq others = (KindSeq) split.second();
                    // The realm is the value of the first "realm" entry, or "" when there is none;
                    // any further "realm" entries are dropped, and all other parameters go into
                    // the map.
                    return new HttpChallenge(scheme,
                        (String) realm.headOption()
                        .map(new BaseFunction1() {
                            public static final long serialVersionUID = 0L;

                            public final String apply(NamedPair param) {
                              return (String) param.second();
                            }

                            @Override
                            public final Object apply(Object o) {
                              return apply((NamedPair) o);
                            }
                          })
                        .getOrElse(new BaseFunction0() {
                            public static final long serialVersionUID = 0L;

                            @Override
                            public final String apply() {
                              return "";
                            }
                          }),
                        others.toMap(Codecs.MODULE$.identityEvidence()));
                  }
                  // Reached only when partition returned null.
                  throw new MatchFailure(parts);
                }

                @Override
                public final Object apply(Object o, Object o1) {
                  return apply((String) o, (KindSeq) o1);
                }
              });
          }
        }, new BaseFunction1() {
          public static final long serialVersionUID = 0L;

          public final Rule apply(Keyword x) {
            return Rules.MODULE$.toRule(x);
          }

          @Override
          public final Object apply(Object o) {
            return apply((Keyword) o);
          }
        });
  }

  /**
   * No fields to set up; both rules are rebuilt from the header object on each call.
   */
  public static void $init$(WwwAuthenticateHeader header) {
  }
}
