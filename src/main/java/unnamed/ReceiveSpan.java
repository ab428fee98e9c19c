/*
 * Singleton label for receive spans, created once in the static initializer; shortName returns
 * "_receive" and fullName is delegated to SpanNames.describe. It has no product elements, so any
 * index given to productElement throws.
 */
package unnamed;

public final class ReceiveSpan implements Labelled, asE, Productlike
{
  public static ReceiveSpan MODULE$;

  static
  {
    new ReceiveSpan();
  }
  
  private ReceiveSpan()
  {
    // MODULE$ is set first, then touch and init run, and spanName is assigned only after them.
    MODULE$ = this;SpanNames.touch(this); ProductInit.init(this);
    this.spanName = "_receive";
  }
  private final String spanName;
  @Override
  public String fullName() { return SpanNames.describe(this); }
  @Override
  public String shortName() { return this.spanName; }

  @Override
  public String productPrefix() { return "ReceiveSpan"; }

  @Override
  public int productArity() { return 0; }

  @Override
  public Object productElement(int index)
  {
    throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
  }

  @Override
  public ProductIterator productIterator() { return ProductRuntime.MODULE$.productIterator(this); }

  @Override
  public boolean canEqual(Object other) { return other instanceof ReceiveSpan; }

  @Override
  public int hashCode() { return -435594067; }

  @Override
  public final String toString() { return "ReceiveSpan"; }

}
