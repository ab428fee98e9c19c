/*
 * Adapter that exposes the owning collector's registry as a store target. bind attaches a folder
 * to the registry. find casts its spec to a GroupByKey3 and fetches the stats for that key's
 * window and grouping.
 */
package unnamed;

public final class CollectorListener implements StoreTarget {
   final private MessageRateCollector owner;
  @Override
  public void bind(Folder folder) {
    owner.registry.attach(folder);
  }

  @Override
  public Flow find(Object windowSpec) {
    // A spec that is not a GroupByKey3 throws ClassCastException here.
    return lookupGroup(((GroupByKey3) (windowSpec)));
  }

  public Flow lookupGroup(GroupByKey3 windowSpec) {
    return owner.registry.fetchStats(windowSpec.getWindow(), windowSpec.getGrouping());
  }
  public CollectorListener(MessageRateCollector owner) {
    if (owner == null) throw new NullPointerException();
    this.owner = owner;
  }
}
