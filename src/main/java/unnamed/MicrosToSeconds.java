/*
 * Long-to-long function that converts microseconds to whole seconds with TimeUnit, which
 * truncates. For example, 2,500,000 microseconds gives 2. apply unboxes the argument and boxes the
 * result around the primitive conversion.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class MicrosToSeconds extends AbstractLongToLongFunction implements Applicable {


  public final long convertMicros(long micros) {
    return apply$mcJJ$sp(micros);
  }

  @Override
  public long apply$mcJJ$sp(long micros) {
    return TimeUnit.MICROSECONDS.toSeconds(micros);
  }

  @Override
  public final Object apply(Object v1) {
    return NumberBoxer.boxLong(convertMicros(NumberBoxer.unbox(v1)));
  }

  public MicrosToSeconds(QueryResolver2 resolver) {
    super();
  }
}
