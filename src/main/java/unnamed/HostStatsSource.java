/*
 * Walks every event of every group in a trace tree and keeps one HostStats per node and host pair.
 * getSource copies the reports held at that moment into a new array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The hosts the received traces come from. For each node and host, the first trace event seen
 * from it is kept as a HostStats (host, node, actor system, timestamp, event id); getSource gives
 * the reports kept so far.
 */
public final class HostStatsSource implements StatsSource, Handler {
   private final ConcurrentHashMap<List<String>, HostStats> reports = new ConcurrentHashMap<List<String>, HostStats>();

   @Override
   public DispatcherRef getSource() {
      return DispatcherRef.of(this.reports.values().toArray());
   }

   @Override
   public void handle(final TraceTree tree) {
      for (Object group : tree.getEventGroups().asJava()) {
         for (Object e : ((FilterEvents) group).getEvents().asJava()) {
            NodeRecord event = (NodeRecord) e;
            // The key is the list [node, host], compared by elements. putIfAbsent leaves an
            // existing report in place, so later events from the same pair change nothing.
            this.reports.putIfAbsent(Arrays.asList(event.getNode(), event.getHost()),
               new HostStats(event.getHost(), event.getNode(), event.getActorSystem(), event.getTimestamp(), event.getId()));
         }
      }
   }
}
