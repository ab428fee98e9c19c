/*
 * Abstract class whose only member is a static register method taking a MetricsFactory.
 */
package unnamed;

public abstract class StatsEntryHelper {
    public static void register(MetricsFactory factory) {
    }
}
