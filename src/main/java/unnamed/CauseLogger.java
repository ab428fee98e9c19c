/*
 * Writes a cause string into the captured JSON generator as the "cause" field; apply casts its
 * argument to String, calls accept and returns the unit value.
 */
package unnamed;

public final class CauseLogger extends AbstractAnyFunction1 implements SerialMarker {
  private final JsonGenerator logger;

  public final void accept(String cause) {
    logger.writeStringField("cause", cause);
  }

  @Override
  public final Object apply(Object v1) {
    accept((String) v1);
    return UnitValue.UNIT;
  }

  public CauseLogger(ExportContext outer, JsonGenerator logger) {
    super();
    this.logger = logger;
  }
}
