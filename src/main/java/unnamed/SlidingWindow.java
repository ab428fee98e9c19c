/*
 * Keeps entries in an ArrayDeque: add appends and evict removes the oldest, so entries leave in
 * the order they came. Read-only collection calls go through the KindSeq that snapshot() makes.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * A first-in first-out window of entries: added at the end, evicted from the front.
 */
public final class SlidingWindow implements Folder {
  private final ArrayDeque entries = new ArrayDeque();

  /**
   * ArrayDeque rejects null, so adding a null entry throws NullPointerException.
   */
  public void add(Object entry) {
    entries.addLast(entry);
  }

  /**
   * Removes and returns the oldest entry.
   */
  public Object evict() {
    // On an empty window this throws NoSuchElementException, as first() and last() also do, so
    // check nonEmpty() first.
    return entries.removeFirst();
  }

  public Object first() {
    return entries.getFirst();
  }

  public Object last() {
    return entries.getLast();
  }

  public int size() {
    return entries.size();
  }

  public boolean isEmpty() {
    return entries.isEmpty();
  }

  public boolean nonEmpty() {
    return !entries.isEmpty();
  }

  public KindSeq snapshot() {
    return KindSeq.fromIterable(entries);
  }

  public void foreach(Transform f) {
    snapshot().foreach(f);
  }

  public KindSeq filter(Transform p) {
    return snapshot().filter(p);
  }

  public KindSeq map(Transform f, Object builder) {
    return snapshot().map(f, builder);
  }

  public KindSeq flatMap(Transform f, Object builder) {
    return snapshot().flatMap(f, builder);
  }

  public KindSeq toList() {
    return snapshot();
  }

  public KindSeq toSeq() {
    return snapshot();
  }

  @Override
  public String toString() {
    // Uses the deque's list form; for example, two entries give "SlidingWindow[a, b]".
    return "SlidingWindow" + entries;
  }
}
