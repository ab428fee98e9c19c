/*
 * Converts a Flow to its list form through toList and returns it as a Folder; the constructor
 * argument is not kept.
 */
package unnamed;

public final class ValueWrapper extends FunctionBase implements Applicable
{

  public ValueWrapper(MetricsQueryActor bs)
  {
    super();
  }

  @Override
  public final Object apply(Object v1) {
    return wrapValue((Flow) v1);
  }

  public final Folder wrapValue(Flow k) {
    return k.toList();
  }
}
