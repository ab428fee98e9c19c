/*
 * Singleton label for question spans, built once by the static initializer; shortName gives
 * "_question" and fullName comes from SpanNames.describe. As a product it has no elements, so
 * every productElement index throws.
 */
package unnamed;

public final class QuestionSpan implements Labelled, asE, Productlike
{
  public static QuestionSpan MODULE$;

  static
  {
    new QuestionSpan();
  }
  
  private QuestionSpan()
  {
    // MODULE$ is assigned before touch and init run, and spanName is set only after both calls.
    MODULE$ = this;SpanNames.touch(this); ProductInit.init(this);
    this.spanName = "_question";
  }
  private final String spanName;
  @Override
  public String fullName() { return SpanNames.describe(this); }
  @Override
  public String shortName() { return this.spanName; }

  @Override
  public String productPrefix() { return "QuestionSpan"; }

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
  public boolean canEqual(Object other) { return other instanceof QuestionSpan; }

  @Override
  public int hashCode() { return -7825296; }

  @Override
  public final String toString() { return "QuestionSpan"; }

}
