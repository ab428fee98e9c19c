/*
 * An immutable directive that renders its seconds after max-age=, so 60 gives the header value
 * max-age=60.
 */
package unnamed;

/**
 * The Cache-Control max-age directive, in seconds.
 */
public final class MaxAgeDirective extends CacheDirective {
  private final long deltaSeconds;

  public MaxAgeDirective(long deltaSeconds) {
    this.deltaSeconds = deltaSeconds;
  }

  @Override
  public String value() {
    return "max-age=" + deltaSeconds;
  }
}
