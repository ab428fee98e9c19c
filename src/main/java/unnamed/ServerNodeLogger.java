/*
 * Writes a node string into the captured JSON generator as the "serverNode" field; apply casts its
 * argument to String, calls accept and returns the unit value.
 */
package unnamed;

public final class ServerNodeLogger extends AbstractAnyFunction1 implements SerialMarker {
  private final JsonGenerator logger;

  public final void accept(String node) {
    logger.writeStringField("serverNode", node);
  }

  @Override
  public final Object apply(Object v1) {
    accept((String) v1);
    return UnitValue.UNIT;
  }

  public ServerNodeLogger(ExportContext outer, JsonGenerator logger) {
    super();
    this.logger = logger;
  }
}
