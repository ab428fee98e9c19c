/*
 * A singleton holding the fixed path endings that metadata queries use. The compound endings add a
 * /deviations or /tree segment to a plain section name, and the plain ones are returned on their
 * own.
 */
package unnamed;

/**
 * The path endings of the metadata queries. The plain section endings double as the name of the
 * JSON section they answer.
 */
public final class MetadataPaths {
  public static final MetadataPaths MODULE$ = new MetadataPaths();

  private MetadataPaths() {
  }

  /** The actor path tree by node and actor system. */
  public String vegaSuffix() {
    return "paths/tree";
  }

  /** The dispatchers with their deviation counts. */
  public String gammaSuffix() {
    return "dispatchers/deviations";
  }

  /** The nodes with their deviation counts. */
  public String valuationSuffix() {
    return "nodes/deviations";
  }

  /** The actor systems with their deviation counts. */
  public String deltaSuffix() {
    return "actorSystems/deviations";
  }

  /**
   * A plain section ending; per the class note it is also the name of the JSON section it answers.
   */
  public String pathsSuffix() {
    return "paths";
  }

  public String actorSystemsSuffix() {
    return "actorSystems";
  }

  public String dispatchersSuffix() {
    return "dispatchers";
  }

  public String nodesSuffix() {
    return "nodes";
  }
}
