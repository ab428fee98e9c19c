/*
 * Singleton holding the primitive matchers of HTTP header values. Each rule's match(input, pos,
 * values) returns the position after what it matched, or -1 when it does not match, and appends
 * captured text to values. OptWS never fails. Token and QuotedString add exactly one value on
 * success and none on failure.
 */
package spray.http.parser;

import java.util.ArrayList;

import unnamed.Keyword;
import unnamed.Rule;
import unnamed.Rules;

/**
 * The basic rules of HTTP header values: whitespace, list separators, tokens and quoted strings.
 */
public final class BasicRules$ {
  public static final BasicRules$ MODULE$ = new BasicRules$();

  /**
   * Characters that end a token, in addition to control characters and those from 127 upward;
   * space and tab are among them.
   */
  private static final String SEPARATORS = "()<>@,;:\\\"/[]?={} \t";

  private BasicRules$() {
  }

  /**
   * Optional spaces and tabs.
   */
  public Rule OptWS() {
    return new Rule() {
      public int match(String input, int pos, ArrayList values) {
        // Stops at the first other character or at the end of input. It returns pos unchanged when
        // there is no whitespace and never returns -1.
        while (pos < input.length() && (input.charAt(pos) == ' ' || input.charAt(pos) == '\t')) {
          pos++;
        }
        return pos;
      }
    };
  }

  /**
   * One or more commas, each with optional whitespace around it.
   */
  public Rule ListSep() {
    // Built once per ListSep call and reused for every repetition below.
    final Rule comma = OptWS().then(Rules.MODULE$.toRule(new Keyword(","))).then(OptWS());
    return new Rule() {
      public int match(String input, int pos, ArrayList values) {
        // The first comma is required: if it fails, end is -1, the loop body never runs and -1 is
        // returned.
        int end = comma.match(input, pos, values);
        // Repeats from the last good end until a match fails. For example, on "a , ,b" from
        // position 1, the first comma match ends at 4 and the second at 5; the third fails on b,
        // so 5 is returned.
        for (int next = end; next >= 0; next = comma.match(input, end, values)) {
          end = next;
        }
        return end;
      }
    };
  }

  /**
   * One or more characters other than controls and separators; the token text is the value.
   */
  public Rule Token() {
    return new Rule() {
      public int match(String input, int pos, ArrayList values) {
        int end = pos;
        // Accepts codes 32 to 126 outside SEPARATORS. Space, code 32, is itself a separator, so in
        // effect only 33 to 126 qualify.
        while (end < input.length() && input.charAt(end) > 31 && input.charAt(end) < 127
            && SEPARATORS.indexOf(input.charAt(end)) < 0) {
          end++;
        }
        // An empty token counts as a failure, so values is left untouched.
        if (end == pos) {
          return -1;
        }
        values.add(input.substring(pos, end));
        return end;
      }
    };
  }

  /**
   * Text between double quotes, where a backslash quotes the next character; the text without
   * quotes and backslashes is the value.
   */
  public Rule QuotedString() {
    return new Rule() {
      public int match(String input, int pos, ArrayList values) {
        // Must start exactly at a double quote; otherwise it fails without consuming anything.
        if (pos >= input.length() || input.charAt(pos) != '"') {
          return -1;
        }
        StringBuilder text = new StringBuilder();
        for (int i = pos + 1; i < input.length(); i++) {
          char c = input.charAt(i);
          if (c == '"') {
            values.add(text.toString());
            return i + 1;
          }
          // A backslash takes the next character literally, so a backslash-quote adds a quote
          // without ending the string. A backslash as the very last character is kept as itself,
          // and the loop then ends with no closing quote.
          if (c == '\\' && i + 1 < input.length()) {
            c = input.charAt(++i);
          }
          text.append(c);
        }
        // Reached when input ends before the closing quote; the gathered text is dropped and
        // nothing is added to values.
        return -1;
      }
    };
  }
}
