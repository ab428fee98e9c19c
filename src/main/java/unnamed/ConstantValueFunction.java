/*
 * Replaces each pair it is applied to with the value fixed at construction; a null pair raises a
 * match error instead of yielding the value.
 */
package unnamed;

public final class ConstantValueFunction extends AbstractFunction1 implements Function0 {
  private final Object value;

  public final Object getValue(NamedPair pair) {
    if (pair == null) {
      throw new MatchError(pair);
    }
    return value;
  }

  @Override
  public final Object apply(Object pair) {
    return getValue((NamedPair) pair);
  }

  public ConstantValueFunction(StatsStreamFunction function, Object value) {
    super();

    this.value = value;
  }
}
