/*
 * Contract for anything that exposes a dispatcher reference as its source.
 */
package unnamed;

public abstract interface StatsSource {
public abstract DispatcherRef getSource();
}
