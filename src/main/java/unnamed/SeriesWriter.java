/*
 * The side is fixed by isRight when SeriesRegistry creates the writer. Every method forwards to
 * apply, so the method name never changes the side: error(x) on the Right writer still gives a
 * Right holding x.
 */
package unnamed;

/**
 * Makes a Left (an error message) or a Right (a parsed value) around a value, for SeriesRegistry;
 * every method does the same.
 */
public final class SeriesWriter {
  private final boolean isRight;

  SeriesWriter(boolean isRight) {
    this.isRight = isRight;
  }

  public Either apply(Object value) {
    // Makes a new Either on each call, holding the value as given.
    return isRight ? new Right(value) : new Left(value);
  }

  public Either of(Object value) {
    return apply(value);
  }

  public Either result(Object value) {
    return apply(value);
  }

  public Either success(Object value) {
    return apply(value);
  }

  public Either error(Object value) {
    return apply(value);
  }

  public Either failure(Object value) {
    return apply(value);
  }

  public Either fail(Object value) {
    return apply(value);
  }

  public Either reject(Object value) {
    return apply(value);
  }

  public Either lookup(Object value) {
    return apply(value);
  }

  public Either add(Object value) {
    return apply(value);
  }

  public Either register(Object value) {
    return apply(value);
  }

  public Either find(Object value) {
    return apply(value);
  }

  public Either succeed(Object value) {
    return apply(value);
  }
}
