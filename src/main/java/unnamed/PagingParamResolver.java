/*
 * Finds a paging value by matching a pattern against the URL-decoded query. The captured digits
 * are parsed through the given IdResolver, so the caller decides how digits become a value.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the paging parameters offset= and limit= of a query string; each is a whole number, or
 * absent when missing or not a number.
 */
public abstract class PagingParamResolver {
  /**
   * matches() must cover the whole string. The greedy leading .* makes the last offset= win, so
   * "offset=1&offset=2" gives 2.
   */
  private static final Pattern OFFSET = Pattern.compile("^.*offset=([0-9]+).*");
  private static final Pattern LIMIT = Pattern.compile("^.*limit=([0-9]+).*");

  public static Flow resolveOffset(IdResolver resolver, String query) {
    return find(resolver, OFFSET, query);
  }

  public static Flow resolveLimit(IdResolver resolver, String query) {
    return find(resolver, LIMIT, query);
  }

  private static Flow find(IdResolver resolver, Pattern pattern, String query) {
    Matcher m = pattern.matcher(UrlDecoder.MODULE$.decode(query));
    return m.matches() ? resolver.resolveId(m.group(1)) : EmptyFlow.MODULE$;
  }

  public static Flow parseIntOption(IdResolver resolver, String text) {
    try {
      // Digits that overflow an int throw here and become an empty Flow.
      return new KindWrapper(NumberBoxer.boxToInteger(Integer.parseInt(text)));
    } catch (NumberFormatException e) {
      return EmptyFlow.MODULE$;
    }
  }

  public static void bindResolver(IdResolver resolver) {
  }
}
