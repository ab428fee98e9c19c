package unnamed;

/**
 * Function for finding an existing value using the key.
 */
@SuppressWarnings("unchecked")
public final class LookupFunction extends AbstractFunction1
                                  implements Serializable {

  /**
   * Looks up the session entry under a SystemMetricsScope built from key, then passes what is
   * found through ResultAccessor.
   */
  public final KindSeq lookup(StatsStream session) {
    return (KindSeq)FlowBuilder.MODULE$.toFolder(session.get(new SystemMetricsScope(key))).toList().flatMap(new ResultAccessor(this), CollectionsFactory.MODULE$.defaultBuilder());
  }

  public LookupFunction(RequestContext stats, String _key) {
    key = _key;
  }

  /**
   * the key for locating an existing value
   */
  private final String key;

  @Override
  public final Object apply(Object value) {
    return lookup((StatsStream) value);
  }
}
