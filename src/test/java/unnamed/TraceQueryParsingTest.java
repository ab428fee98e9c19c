/*
 * Tests how QueryParser2.buildQuery turns a query string into either an error message or a
 * TracePageQuery. Each test unwraps value() from the returned Either, whichever side it holds. The
 * checks cover bad times, UTC times rounded by rangeType, and the defaults for offset and limit.
 * One more test checks that a dispatcher time series route with no times reaches Long.MAX_VALUE.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TraceQueryParsingTest {

  /**
   * The 100 passed here is the default page size, as the defaults test shows.
   */
  private final QueryParser2 parser = new QueryParser2(100);

  private Object parse(String query) {
    return ((Either) parser.buildQuery(query)).value();
  }

  @Test
  public void unreadableTimesAreReportedWithTheParameterValues() {
    // When both times are unreadable, a single message names both values in order.
    assertEquals("Unrecognized start and end time parameters: [2013-13], [99]", parse("startTime=2013-13&endTime=99"));
    assertEquals("Unrecognized start time parameter: [2013-13-01]", parse("startTime=2013-13-01&endTime=2013-05-02"));
    assertEquals("Unrecognized end time parameter: [2013-05-02T25]", parse("startTime=2013-05-02&endTime=2013-05-02T25"));
  }

  @Test
  public void startAndEndTimesAreReadAsUtcAndRoundedByRangeType() {
    TracePageQuery exact = (TracePageQuery) parse("startTime=2013-05-02T14:30&endTime=2013-05-02T15:00:30:500");
    // 2013-05-02T14:30 read as UTC is 1367452800 s (midnight) plus 52200 s, which gives
    // 1367505000000 ms. The fourth field of the end time is milliseconds: 15:00:30 plus 500 ms
    // gives 1367506830500.
    assertEquals(1367505000000L, exact.getFilter().getStart());
    assertEquals(1367506830500L, exact.getFilter().getEnd());
    TracePageQuery hours = (TracePageQuery) parse("startTime=2013-05-02T14:30&endTime=2013-05-02T15:10&rangeType=hour");
    // With rangeType=hour, the start is floored to 14:00, which gives 1367503200000.
    assertEquals(1367503200000L, hours.getFilter().getStart());
    // The end 15:10 is raised to the last millisecond of its hour, 15:59:59.999, which gives
    // 1367510399999.
    assertEquals(1367510399999L, hours.getFilter().getEnd());
  }

  @Test
  public void pagingDefaultsToTheFirstPageOfTheWindowSize() {
    TracePageQuery defaults = (TracePageQuery) parse("");
    assertEquals(1, defaults.getOffset());
    assertEquals(100, defaults.getLimit());
    TracePageQuery paged = (TracePageQuery) parse("rolling=2hours&offset=101&limit=50");
    assertEquals(101, paged.getOffset());
    assertEquals(50, paged.getLimit());
    // A negative offset and a limit too large for an int are not rejected; they fall back to the
    // defaults 1 and 100.
    TracePageQuery unreadable = (TracePageQuery) parse("offset=-3&limit=99999999999");
    assertEquals(1, unreadable.getOffset());
    assertEquals(100, unreadable.getLimit());
  }

  @Test
  public void aDispatcherQueryWithoutTimesReachesTheEndOfTime() {
    Query all = (Query) ((Right) new QueryRouter().route("/monitoring/dispatcher/timeseries/n1/s1/d1", "")).getValue();
    assertEquals(Long.MAX_VALUE, all.getTimeRange().getEnd());
  }
}
