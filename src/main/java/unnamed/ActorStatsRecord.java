/*
 * Event collector that can also be handed a trace record to add.
 */
package unnamed;

public interface ActorStatsRecord extends EventCollector {
    void addTrace(NodeRecord t);
}
