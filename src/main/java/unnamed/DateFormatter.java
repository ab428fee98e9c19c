/*
 * Writes times in the first form DateParsing tries, so the output can be parsed back exactly. Each
 * thread gets its own formatter.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes times in UTC as yyyy-MM-ddTHH:mm:ss:SSS, the first form the time parameters of a query
 * accept (DateParsing), so a written time can be passed back in a link.
 */
public final class DateFormatter {
  public static final DateFormatter MODULE$ = new DateFormatter();

  /**
   * One SimpleDateFormat per thread, because SimpleDateFormat keeps parse and format state and
   * must not be shared between threads.
   */
  private final ThreadLocal format = DateFormatThreadLocals.MODULE$.create("yyyy-MM-dd'T'HH:mm:ss:SSS");

  public String format(Date date) {
    return ((SimpleDateFormat) format.get()).format(date);
  }

  public String format(long millis) {
    // For example, 0 becomes 1970-01-01T00:00:00:000 under UTC.
    return format(new Date(millis));
  }

  private DateFormatter() {
  }
}
