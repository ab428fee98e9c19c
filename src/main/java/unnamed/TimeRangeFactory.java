/*
 * Singleton that turns a time and a count, or two times, into TimeRange windows aligned to UTC
 * minute, hour, day or month boundaries. Fixed-length units go through units and floor with plain
 * millisecond arithmetic, while months go through monthStart with java.time because their lengths
 * vary. forPeriod picks one of these by comparing the period with PeriodUnits' values.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

/**
 * Cuts time into the windows statistics are kept for. Windows are UTC aligned and their ends
 * inclusive; an n-unit range ends with the unit that holds the given time.
 */
public final class TimeRangeFactory {
    public static final TimeRangeFactory MODULE$ = new TimeRangeFactory();

    private static final long MINUTE = 60000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeRangeFactory() {
    }

    public long getStart() {
        return 0L;
    }

    public long getEnd() {
        return Long.MAX_VALUE;
    }

    public Address allPeriod() {
        return PeriodUnits.MODULE$.getAll();
    }

    public int defaultMinutes() {
        return 1;
    }

    public int defaultHours() {
        return 1;
    }

    public int defaultDays() {
        return 1;
    }

    public int defaultMonths() {
        return 1;
    }

    public TimeRange minuteRange(long time, int count) {
        return units(time, count, MINUTE, PeriodUnits.MODULE$.getMinutes());
    }

    public TimeRange hourRange(long time, int count) {
        return units(time, count, HOUR, PeriodUnits.MODULE$.getHours());
    }

    public TimeRange dayRange(long time, int count) {
        return units(time, count, DAY, PeriodUnits.MODULE$.getDays());
    }

    public TimeRange monthRange(long time, int count) {
        ZonedDateTime first = monthStart(time);
        // Last millisecond of the month holding time: the first instant of the following month,
        // minus 1.
        long end = first.plusMonths(1).toInstant().toEpochMilli() - 1;
        // Steps back count - 1 whole months, e.g. count 3 starts at the first instant of the month
        // two before the one holding time.
        return new TimeRange(first.minusMonths(count - 1).toInstant().toEpochMilli(), end,
            PeriodUnits.MODULE$.getMonths());
    }

    public TimeRange minutesBetween(long from, long to) {
        // The end of the all-time range (Long.MAX_VALUE) stays the end instead of overflowing.
        return new TimeRange(floor(from, MINUTE), Math.max(floor(to, MINUTE) + MINUTE - 1, to), PeriodUnits.MODULE$.getMinutes());
    }

    public TimeRange hoursBetween(long from, long to) {
        // Same rounding as minutesBetween, in hours: from 5_400_000 and to 9_000_000 give
        // [3_600_000, 10_799_999].
        return new TimeRange(floor(from, HOUR), Math.max(floor(to, HOUR) + HOUR - 1, to), PeriodUnits.MODULE$.getHours());
    }

    public TimeRange daysBetween(long from, long to) {
        return new TimeRange(floor(from, DAY), Math.max(floor(to, DAY) + DAY - 1, to), PeriodUnits.MODULE$.getDays());
    }

    public TimeRange monthsBetween(long from, long to) {
        // From the first instant of from's month to the last millisecond of to's month, both found
        // through monthStart.
        return new TimeRange(monthStart(from).toInstant().toEpochMilli(),
            monthStart(to).plusMonths(1).toInstant().toEpochMilli() - 1, PeriodUnits.MODULE$.getMonths());
    }

    public TimeRange exactRange(long from, long to) {
        return new TimeRange(from, to, PeriodUnits.MODULE$.getExact());
    }

    public TimeRange exactRange(long time, Address period) {
        return forPeriod(time, period);
    }

    /** The single window of the given period that holds the time. */
    public TimeRange forPeriod(long time, Address period) {
        PeriodUnits units = PeriodUnits.MODULE$;
        if (units.getMinutes().equals(period)) {
            return minuteRange(time, 1);
        } else if (units.getHours().equals(period)) {
            return hourRange(time, 1);
        } else if (units.getDays().equals(period)) {
            return dayRange(time, 1);
        } else if (units.getMonths().equals(period)) {
            return monthRange(time, 1);
        } else if (units.getAll().equals(period)) {
            // The all-time window, 0 to Long.MAX_VALUE.
            return new TimeRange(getStart(), getEnd(), period);
        }
        // Any period not matched above, such as exact, gives a one-millisecond window at time.
        return new TimeRange(time, time, period);
    }

    public TimeRange of(long time, int minutes) {
        return minuteRange(time, minutes);
    }

    public int defaultTime() {
        return defaultMinutes();
    }

    public long anyScope() {
        return getStart();
    }

    public long anyTime() {
        return getEnd();
    }

    public Address anyNode() {
        return allPeriod();
    }

    private static TimeRange units(long time, int count, long unit, Address period) {
        // End is the last millisecond of the unit holding time. Example: time 90_000, count 2,
        // unit MINUTE gives end 119_999 and start 120_000 - 120_000 = 0.
        long end = floor(time, unit) + unit - 1;
        return new TimeRange(end + 1 - count * unit, end, period);
    }

    private static long floor(long time, long unit) {
        // floorDiv rounds toward negative infinity, so times before the epoch still land on a
        // boundary at or below them: floor(-1, 60_000) is -60_000.
        return Math.floorDiv(time, unit) * unit;
    }

    private static ZonedDateTime monthStart(long time) {
        ZonedDateTime t = Instant.ofEpochMilli(time).atZone(ZoneOffset.UTC);
        // Keeps year and month in UTC, dropping day and time of day, and returns midnight of the
        // first day.
        return t.withDayOfMonth(1).toLocalDate().atStartOfDay(ZoneOffset.UTC);
    }
}
