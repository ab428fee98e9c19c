/*
 * Function that casts its argument to Flow, passes it to arL.MODULE$.a and returns that result.
 */
package unnamed;

/**
 * Function converting an optional key into a collection.
 */
@SuppressWarnings("unchecked")
public final class ResolveKeyFunction extends AbstractFunction1 implements Serializable {

  public final avu resolve(Flow key) {
    return arL.MODULE$.a(key);
  }

  public ResolveKeyFunction(SnapshotStatsRecorder recorder) {

  }

  @Override
  public final Object apply(Object value) {
    return resolve((Flow) value);
  }
}
