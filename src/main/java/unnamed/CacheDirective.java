/*
 * Subclasses supply value(); toString returns it, so concatenation yields the directive text.
 */
package unnamed;

/**
 * One directive of a Cache-Control header, written as its text.
 */
public abstract class CacheDirective {
  public abstract String value();

  @Override
  public String toString() {
    return value();
  }
}
