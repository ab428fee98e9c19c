/*
 * Callback for a foreach over bucket counts that writes each long count as a plain JSON number on
 * the held generator.
 */
package unnamed;

public final class BucketCountWriter extends AbstractLongUnitFunction implements Applicable {
  private final JsonGenerator generator;


  public final void writeCount(long count) {
    apply$mcVJ$sp(count);
  }

  @Override
  public void apply$mcVJ$sp(long count) {
    generator.writeNumber(count);
  }

  @Override
  public final Object apply(Object v1) {
    writeCount(NumberBoxer.unbox(v1));
    return UnitValue.VALUE;
  }

  public BucketCountWriter(QueryJsonWriter renderer, JsonGenerator generator) {
    super();
    this.generator = generator;
  }
}
