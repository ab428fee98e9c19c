/*
 * Serves as the analyzer's StoreTarget: find takes a GroupBy and fetches the named span for its
 * source, key and label from the analyzer's accessor, and bind attaches a folder to that same
 * accessor.
 */
package unnamed;

public final class ActorTraceSink implements StoreTarget {

  private final TraceAnalyzerActor analyzer;

  @Override
  public Flow find(Object v1)
  {
    return traceSpan((GroupBy) v1);
  }

  public Flow traceSpan(GroupBy ae) {
    return analyzer.accessor.fetchNamedSpan(ae.getSource(), ae.getKey(), ae.getLabel());
  }

  @Override
  public void bind(Folder folder) {
    analyzer.accessor.attach(folder);
  }

  public ActorTraceSink(TraceAnalyzerActor analyzer) {
    if (analyzer == null) {
      throw new NullPointerException();
    }
    this.analyzer = analyzer;
  }
}
