/*
 * Writes a sender actor under the name "sender" by delegating to ActorTraceLogger.logActor with
 * the captured JSON generator; apply casts its argument to ActorInfo and returns the unit value.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class SenderLogger extends AbstractAnyFunction1 implements SerialMarker {
  private final JsonGenerator logger;

  public final void accept(ActorInfo sender) {
    ActorTraceLogger.MODULE$.logActor("sender", sender, logger);
  }

  @Override
  public final Object apply(Object v1) {
    accept((ActorInfo) v1);
    return UnitValue.UNIT;
  }

  public SenderLogger(ExportContext outer, JsonGenerator logger) {
    super();
    this.logger = logger;
  }
}
