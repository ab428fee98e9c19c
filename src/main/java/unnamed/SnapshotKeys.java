/*
 * Returns each section key as a fixed string through the single MODULE$ instance, so every user
 * spells a key the same way. Changing a string renames that section for all of them.
 */
package unnamed;

/**
 * The names of the sections of the metadata JSON.
 */
public final class SnapshotKeys {
  public static final SnapshotKeys MODULE$ = new SnapshotKeys();

  private SnapshotKeys() {
  }

  public String paths() {
    return "paths";
  }

  public String nodes() {
    return "nodes";
  }

  public String actorSystems() {
    return "actorSystems";
  }

  public String dispatchers() {
    return "dispatchers";
  }

  public String playPatterns() {
    return "playPatterns";
  }

  public String playControllers() {
    return "playControllers";
  }

  public String scopes() {
    return "scopes";
  }

  public String tags() {
    return "tags";
  }
}
