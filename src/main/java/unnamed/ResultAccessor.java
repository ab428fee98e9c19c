/*
 * Function from a StatsStream to its entries; LookupFunction uses it to flatten each stream it
 * finds into one sequence.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class ResultAccessor extends AbstractFunction1 implements Serializable {

  public final KindSeq extractResult(StatsStream result) {
    return result.entries();
  }

  public ResultAccessor(LookupFunction ignore) {

  }

  @Override
  public final Object apply(Object value) {
    return extractResult((StatsStream) value);
  }
}
