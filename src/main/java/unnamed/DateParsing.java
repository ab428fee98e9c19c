/*
 * Reads query time parameters by trying formats from the most to the least precise and keeping the
 * first one that uses up the whole text. Each format is held per thread.
 */
package unnamed;

import java.text.ParsePosition;
import java.util.Date;

/**
 * Parses the time parameters of a query (UTC, from a whole month down to milliseconds, e.g.
 * 2013-05-02T14:30) into epoch milliseconds.
 */
public final class DateParsing {
  public static final DateParsing MODULE$ = new DateParsing();

  /**
   * The order matters, because a shorter pattern would also match the start of a longer text.
   */
  private final ThreadLocal[] formats = {
    DateFormatThreadLocals.MODULE$.create("yyyy-MM-dd'T'HH:mm:ss:SSS"),
    DateFormatThreadLocals.MODULE$.create("yyyy-MM-dd'T'HH:mm:ss"),
    DateFormatThreadLocals.MODULE$.create("yyyy-MM-dd'T'HH:mm"),
    DateFormatThreadLocals.MODULE$.create("yyyy-MM-dd'T'HH"),
    DateFormatThreadLocals.MODULE$.create("yyyy-MM-dd"),
    DateFormatThreadLocals.MODULE$.create("yyyy-MM")
  };

  /** The time of the first format that reads the whole text, or empty. */
  public Flow parse(String text) {
    for (ThreadLocal format : formats) {
      // ContextLookup applies the text to one thread-local format. An empty result means that
      // format did not fit.
      Flow time = (Flow) new ContextLookup(text).apply(format);
      if (!time.isEmpty()) {
        return time;
      }
    }
    return EmptyFlow.MODULE$;
  }

  public Flow parse(StrictUtcDateFormat format, String text) {
    if (text == null) {
      return EmptyFlow.MODULE$;
    }
    ParsePosition pos = new ParsePosition(0);
    Date date = format.parse(text, pos);
    // A parse that stops early is rejected. For example, "yyyy-MM" reads only 7 of the 10
    // characters of "2013-05-02", so that text is left for "yyyy-MM-dd". With "2013-05-02T14:30",
    // the first two formats fail and "yyyy-MM-dd'T'HH:mm" reads all 16 characters.
    return date == null || pos.getIndex() != text.length() ? EmptyFlow.MODULE$ : new KindWrapper(NumberBoxer.boxToLong(date.getTime()));
  }

  private DateParsing() {
  }
}
