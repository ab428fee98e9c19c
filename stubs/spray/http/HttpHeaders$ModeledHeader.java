package spray.http;

/**
 * Stands in for spray-http's HttpHeaders.ModeledHeader: a typed response header with a name and
 * the text of its value.
 */
public abstract class HttpHeaders$ModeledHeader {
  public abstract String name();

  public abstract String value();

  @Override
  public boolean equals(Object other) {
    // Two headers are equal here when their rendered text matches, unlike spray's case-class
    // headers, which compare their fields.
    return other instanceof HttpHeaders$ModeledHeader && other.toString().equals(toString());
  }

  @Override
  public int hashCode() {
    return toString().hashCode();
  }

  @Override
  public String toString() {
    return name() + ": " + value();
  }
}
