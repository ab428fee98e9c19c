/*
 * Contract for storing a payload sequence per span id, looking it up again, and flushing.
 */
package unnamed;

public interface SpanTracker {
  public abstract void put(Uuid span, KindSeq payload);

  public abstract Flow lookup(Uuid span);

  public abstract void flush();
}
