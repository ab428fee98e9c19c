/*
 * The two relations between a key and a query that SubclassifiedIndex and its filters test nodes
 * with.
 */
package unnamed;

public interface Equivalence {
  public boolean isSuperclassOf(Object key, Object query);
  public boolean isAssignable(Object key, Object query);
}
