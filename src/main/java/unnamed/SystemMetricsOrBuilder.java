/*
 * Interface extending tC with no members of its own; SystemMetrics implements it.
 */
package unnamed;

public interface SystemMetricsOrBuilder extends tC {
}
