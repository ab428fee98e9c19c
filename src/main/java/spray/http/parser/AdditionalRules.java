/*
 * Authentication rules built from the primitive rules of BasicRules$ as default methods, so any
 * parser class can mix them in. Every call constructs a fresh rule value.
 */
package spray.http.parser;

import unnamed.BaseFunction2;
import unnamed.Keyword;
import unnamed.NamedPair;
import unnamed.Rule;
import unnamed.Rules;

/**
 * Rules for authentication headers.
 */
public interface AdditionalRules {

  /**
   * The scheme of a challenge, such as Basic; the token is the value.
   */
  default Rule AuthScheme() {
    return BasicRules$.MODULE$.Token().then(BasicRules$.MODULE$.OptWS());
  }

  /**
   * name=value, where the value is a token or a quoted string; the value is the pair (name, value).
   */
  default Rule AuthParam() {
    BasicRules$ basic = BasicRules$.MODULE$;
    // Whitespace is allowed after the name, around the equals sign and after the value. Token is
    // tried before QuotedString. A double quote is a separator and cannot start a token, so a
    // quoted value always falls through to QuotedString. The combining function receives the name
    // and the value and pairs them.
    return basic.Token().then(basic.OptWS()).then(Rules.MODULE$.toRule(new Keyword("="))).then(basic.OptWS())
        .then(basic.Token().or(basic.QuotedString())).then(basic.OptWS())
        .combineWith(new BaseFunction2() {
          @Override
          public Object apply(Object name, Object value) {
            return new NamedPair(name, value);
          }
        });
  }
}
