/*
 * Given a thread-local holding a StrictUtcDateFormat, parses the fixed key string with that format
 * and returns the result as a Flow.
 */
package unnamed;

public final class ContextLookup extends AbstractFunction1 implements Function0 {
  private final String key;

  public final Flow lookup(ThreadLocal threadLocal) {
      return DateParsing.MODULE$.parse((StrictUtcDateFormat)threadLocal.get(), key);
  }

  @Override
  public final Object apply(Object obj) {
    return lookup((ThreadLocal) obj);
  }

  public ContextLookup(String key) {
    super();
    this.key = key;
  }
}
