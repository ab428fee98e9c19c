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
  public final awZ lookup(aIv session) {
    return (awZ)arL.MODULE$.a(session.e(new SystemMetricsScope(key))).w().b(new ResultAccessor(this), axa.MODULE$.c());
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
    return lookup((aIv) value);
  }
}
