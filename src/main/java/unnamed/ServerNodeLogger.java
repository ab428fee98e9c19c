package unnamed;

public final class ServerNodeLogger extends AbstractAnyFunction1 implements SerialMarker {
  private final TraceSink logger;

  /**
   * Stores the node as the "serverNode" field rather than writing a log line.
   */
  public final void accept(String node) {
    logger.put("serverNode", node);
  }

  @Override
  public final Object apply(Object v1) {
    accept((String) v1);
    return UnitValue.UNIT;
  }

  public ServerNodeLogger(LoggerSet outer, TraceSink logger) {
    super();
    this.logger = logger;
  }
}
