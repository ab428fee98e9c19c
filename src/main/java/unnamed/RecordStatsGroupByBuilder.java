/*
 * A three-argument function that builds RecordStatsGroupBy keys bound to one RecordStats2. It also
 * supplies the EmptyFlow placeholder used for a key part that is not grouped.
 */
package unnamed;

public class RecordStatsGroupByBuilder extends TernaryFunction implements SerializableMarker {
  private final RecordStats2 owner;

  public RecordStatsGroupByBuilder(RecordStats2 owner) {
        super();
        if (owner == null) {
            throw new NullPointerException();
        } else {
            this.owner = owner;
        }
    }

  @Override
  public final String toString() {
    return "GroupBy";
  }

  public RecordStatsGroupBy create(TimeRange key, Flow valueType, Flow resultType) {
    return new RecordStatsGroupBy(this.owner, key, valueType, resultType);
  }

  /**
   * Both defaults return the same EmptyFlow singleton, so keys built with them are equal on those
   * fields.
   */
  public Flow getDefaultType() {
    return EmptyFlow.MODULE$;
  }

  public Flow getDefaultValueType() {
    return EmptyFlow.MODULE$;
  }

  /**
   * Casts its three arguments in order; wrong types throw ClassCastException.
   */
  @Override
  public Object apply(Object v1, Object v2, Object v3) {
    return this.create((TimeRange)v1, (Flow)v2, (Flow)v3);
  }
}
