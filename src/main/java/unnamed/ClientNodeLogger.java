/*
 * Writes a node string into the captured JSON generator as the "clientNode" field; apply casts its
 * argument to String, calls accept and returns the unit value.
 */
package unnamed;

public final class ClientNodeLogger extends AbstractAnyFunction1 implements SerialMarker {
  private final JsonGenerator logger;

  public final void accept(String node) {
    logger.writeStringField("clientNode", node);
  }

  @Override
  public final Object apply(Object v1) {
    accept((String) v1);
    return UnitValue.UNIT;
  }

  public ClientNodeLogger(ExportContext outer, JsonGenerator logger) {
    super();
    this.logger = logger;
  }
}
