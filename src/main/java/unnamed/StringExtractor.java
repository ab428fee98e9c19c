/*
 * Function that returns the value of a NamedPair cast to String; a non-String value raises
 * ClassCastException and a null pair raises NullPointerException.
 */
package unnamed;

public final class StringExtractor extends AbstractFunction1 implements Function0 {
  public final String extractString(NamedPair pair) {
    return (String)pair.getValue();
  }

  @Override
  public final Object apply(Object p1) {
    return extractString((NamedPair)p1);
  }

  public StringExtractor(RequestContext context) {
    super();
  }
}
