/*
 * Singleton that picks response headers from the time a result's data ends. Data older than the
 * stale window gets a Cache-Control max-age header plus a Content-Type carrying the charset. Newer
 * data gets the AnalyzeExtensionKey sequence instead. headersFor uses the configured charset, and
 * headersForTimestamp lets the caller pass another one.
 */
package unnamed;

import spray.http.HttpCharset;
import spray.http.HttpHeaders$Cache$minusControl$;
import spray.http.HttpHeaders$Content$minusType;
import spray.http.HttpHeaders$ModeledHeader;
import spray.http.HttpHeaders$ProtectedHeaderCreation$;

/**
 * Common settings for all caching related details.
 */
public final class CacheSettings {
public static CacheSettings MODULE$;
private final int staleMillis;
private final int maxAgeSeconds;
private final HttpCharset charsetSetting;
private final HttpCharset fallbackCharset;

  static {
    new CacheSettings();
  }

  public int getStaleMillis() {
    return staleMillis;
  }

  public int getMaxAgeSeconds() {
    return maxAgeSeconds;
  }

  public HttpCharset getCharsetSetting() {
    return charsetSetting;
  }

  public KindSeq headersFor(long lastModified) {
    return this.headersForTimestamp(lastModified, this.getCharsetSetting());
  }

  public KindSeq headersForTimestamp(long lastModified, HttpCharset charset) {
    // The comparison is strict. With staleMillis at 600000, data that ended 11 minutes ago is
    // stale, while data that ended exactly 10 minutes ago is not.
    boolean stale = (lastModified < (System.currentTimeMillis() - this.getStaleMillis()));
    return this.buildHeaders(stale, charset);
  }

  public KindSeq buildHeaders(boolean stale, HttpCharset charset) {
    // The Cache-Control header carries only the max-age directive, because the empty array adds no
    // further directives.
    return stale ? HeaderLists.MODULE$.of(Codecs.MODULE$.seqOf((Object[])new HttpHeaders$ModeledHeader[] {(HttpHeaders$Cache$minusControl$.MODULE$.apply(new MaxAgeDirective(this.getMaxAgeSeconds()), Codecs.MODULE$.seqOf((Object[])new CacheDirective[] { }))), (new HttpHeaders$Content$minusType(ContentTypes.MODULE$.contentTypeFor(charset), HttpHeaders$ProtectedHeaderCreation$.MODULE$.enable()))})) : AnalyzeExtensionKey.MODULE$;
  }

  private CacheSettings() {
    MODULE$ = this;
    // 600000 ms is ten minutes, and 14400 s is four hours.
    staleMillis = 600000;
    maxAgeSeconds = 14400;
    charsetSetting = CharsetDefaults.MODULE$.configuredCharset();
    fallbackCharset = CharsetDefaults.MODULE$.fallbackCharset();
  }



}
