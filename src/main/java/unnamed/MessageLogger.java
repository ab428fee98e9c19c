package unnamed;

public final class MessageLogger extends AbstractAnyFunction1 implements SerialMarker {
  private final TraceSink logger;

  /**
   * Writes the message as a log line, not as a keyed field.
   */
  public final void accept(String message) {
    logger.log(message);
  }

  @Override
  public final Object apply(Object v1) {
    accept((String) v1);
    return UnitValue.UNIT;
  }

  public MessageLogger(LoggerSet outer, TraceSink logger) {
    super();
    this.logger = logger;
  }
}
