/*
 * Contract for a service that subscribes to a stream and looks entries up by time range or by a
 * single time, keyed by three strings.
 */
package unnamed;

public abstract interface Dispatcher {
  public abstract void subscribeStream(Folder stream);

  public abstract Flow lookup(TimeRange range, String key1, String key2, String key3);

  public abstract KindSeq lookupStream(TimeRange range, String key1, String key2, String key3);

  public abstract Flow lookupByTime(long time, String key1, String key2, String key3);
}
