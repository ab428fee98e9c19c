/*
 * Appends text to the accumulator only when it has characters; an empty string returns the same
 * accumulator, and null throws.
 */
package unnamed;

public final class AppendIfNonEmpty extends AbstractFunction2 implements SerializableMarker {
  public final Accumulator appendNonEmpty(Accumulator acc, String text) {
    return text.isEmpty() ? acc : acc.append(text);
  }
  
  @Override
  public final Object apply(Object acc, Object text) {
    return this.appendNonEmpty((Accumulator)acc, (String)text);
  }

  public AppendIfNonEmpty(Accumulator owner) {}
}
