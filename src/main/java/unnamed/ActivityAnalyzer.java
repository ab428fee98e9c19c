/*
 * Combines the StatsFlushSource and TraceAnalyzer contracts without adding any members.
 */
package unnamed;

public interface ActivityAnalyzer extends StatsFlushSource, TraceAnalyzer {
}
