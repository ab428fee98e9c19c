package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * A SimpleDateFormat extension utilizing a strict calendar using the UTC time zone.
 *
 * @see java.util.Calendar
 * @see java.util.TimeZone
 * @see SimpleDateFormat
 */
public class StrictUtcDateFormat extends SimpleDateFormat {
	/**
	 * Constructs a SimpleDateFormat using the given pattern.
	 *
	 * @param pattern - the pattern describing the date and time format
	 *
	 * @throws NullPointerException if the given pattern is null
	 * @throws IllegalArgumentException if the given pattern is invalid
	 */
	public StrictUtcDateFormat(final String pattern) {
		super(pattern);
		// Replaces the default-zone calendar, so formatting and parsing use UTC.
		this.calendar = Calendar.getInstance(UtcTimeZoneHolder.MODULE$.getZone());
		// Non-lenient: out-of-range fields such as month 13 fail to parse instead of rolling over.
		this.calendar.setLenient(false);
	}
}
