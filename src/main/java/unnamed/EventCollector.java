/*
 * Contract for collecting trace events one by one into a stored value.
 */
package unnamed;

public interface EventCollector extends StoredValue {
   void collect(NodeRecord event);
}
