package spray.http;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import unnamed.EmptyFlow;
import unnamed.Flow;
import unnamed.KindWrapper;

/**
 * Stands in for spray-http's Uri: the path and the raw query of a request uri. The program calls
 * the path as c() or path() and the query as d() or query().
 */
public final class Uri {
  private final String path;
  private final Query query;

  /**
   * Only a path and a raw query are kept; spray's Uri also holds scheme, authority and fragment,
   * and its path is a parsed Uri.Path rather than a String.
   */
  public Uri(String path, String rawQuery) {
    this.path = path == null ? "" : path;
    this.query = new Query(rawQuery == null ? "" : rawQuery);
  }

  public String path() {
    return path;
  }

  public String c() {
    return path;
  }

  public Query query() {
    return query;
  }

  public Query d() {
    return query;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Uri && ((Uri) other).toString().equals(toString());
  }

  @Override
  public int hashCode() {
    return toString().hashCode();
  }

  @Override
  public String toString() {
    return query.toString().isEmpty() ? path : path + "?" + query;
  }

  /**
   * Stands in for spray-http's Uri.Query: the raw query string; b(name) gives the first value of a
   * parameter, decoded, or the empty Flow.
   */
  public static final class Query {
    private final String raw;

    public Query(String raw) {
      this.raw = raw;
    }

    public Flow b(String name) {
      for (String pair : raw.split("&")) {
        int eq = pair.indexOf('=');
        String key = decode(eq < 0 ? pair : pair.substring(0, eq));
        if (key.equals(name)) {
          return new KindWrapper(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
      }
      return EmptyFlow.MODULE$;
    }

    private static String decode(String s) {
      return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
      return raw;
    }
  }
}
