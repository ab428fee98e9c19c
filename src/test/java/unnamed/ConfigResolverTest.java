package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigResolverTest {
  @Test
  public void readableRangeAndScopeGiveAScopedQuery() {
    Either result = new ConfigResolver().resolveAll("/monitoring/span", "rolling=10minutes&sampling=2&maxPoints=50");
    assertTrue(result instanceof Right);
    assertTrue(((Right) result).value() instanceof ScopedQuery);
  }

  @Test
  public void unreadableStartTimeStopsAtTheRange() {
    Either result = new ConfigResolver().resolveAll("/monitoring/span", "startTime=2013-99&endTime=2013-01-01");
    assertTrue(result instanceof Left);
    assertEquals("Unrecognized start time parameter: [2013-99]", ((Left) result).value());
  }
}
