/*
 * Contract to subscribe to a stream and to look entries up by time range and two flows.
 */
package unnamed;

public abstract interface SpanDispatcher {
  public abstract void subscribeStream(Folder stream);

  public abstract Flow lookup(TimeRange range, Flow first, Flow second);

  public abstract KindSeq lookupStream(TimeRange range, Flow first, Flow second);
}
