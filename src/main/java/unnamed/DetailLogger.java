/*
 * Writes a message into the captured JSON generator as a bare string value with writeString, not
 * as a named field; apply casts to String and returns the unit value.
 */
package unnamed;

public final class DetailLogger extends AbstractAnyFunction1 implements SerialMarker {
  private final JsonGenerator logger;

  public final void accept(String message) {
    logger.writeString(message);
  }

  @Override
  public final Object apply(Object v1) {
    accept((String) v1);
    return UnitValue.UNIT;
  }

  public DetailLogger(ExportContext outer, JsonGenerator logger) {
    super();
    this.logger = logger;
  }
}
