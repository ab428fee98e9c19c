/*
 * Function that maps a TraceAggregator to the history folder of its remote-received metric; apply
 * casts the argument and delegates.
 */
package unnamed;

public final class EventSinkFunction extends AbstractFunction1 implements Function0 {
  public final Folder getEventSink(TraceAggregator x) {
    return x.getRemoteReceived().history();
  }
  public EventSinkFunction(TraceAggregator owner) {
  }
  @Override
public final Object apply(Object v1) {
    return getEventSink(((TraceAggregator) (v1)));
  }
}
