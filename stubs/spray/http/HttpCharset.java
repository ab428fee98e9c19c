package spray.http;

import java.nio.charset.Charset;

/**
 * Stands in for spray-http's HttpCharset: a named character set for entity text.
 */
public final class HttpCharset {
  private final String value;

  public HttpCharset(String value) {
    this.value = value;
  }

  public String value() {
    return value;
  }

  public Charset nioCharset() {
    return Charset.forName(value);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof HttpCharset && ((HttpCharset) other).value.equalsIgnoreCase(value);
  }

  @Override
  public int hashCode() {
    return value.toLowerCase().hashCode();
  }

  @Override
  public String toString() {
    return value;
  }
}
