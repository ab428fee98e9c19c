/*
 * Function that reads a NodeRecord's timestamp and boxes it as a Long, so it fits the generic
 * apply signature.
 */
package unnamed;

public final class TimestampFunction extends AbstractFunction1 implements Function0 {
  public final long timestampOf(NodeRecord x) {
    return x.getTimestamp();
  }
  public TimestampFunction(ProcessWindowStage owner) {
  }
  @Override
public final Object apply(Object v1) {
    return BoxesRunTime.boxToLong(timestampOf(((NodeRecord) (v1))));
  }
}
