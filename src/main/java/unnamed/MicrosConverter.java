package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Converts a microsecond count into nanoseconds through TimeUnit, so 7 becomes 7000, with overflow
 * clamped to the long limits; apply unboxes and reboxes.
 */
public final class MicrosConverter extends AbstractLongFunction1 implements SerializableMarker {
  public final long toMicros(long l) {
    return this.apply$mcJJ$sp(l);
  }
  
  @Override
  public long apply$mcJJ$sp(long l) {
    return TimeUnit.MICROSECONDS.toNanos(l);
  }
  
  @Override
  public final Object apply(Object l) {
    return NumberBoxer.boxLong(this.toMicros(NumberBoxer.unboxLong(l)));
  }
}
