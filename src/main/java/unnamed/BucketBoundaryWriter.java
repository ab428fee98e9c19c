/*
 * Callback for a foreach over bucket boundaries that writes each long boundary as a duration
 * value. It wraps the shared generator in a MetricWriter and uses that writer's own duration unit,
 * so each value lands in the array the caller has opened.
 */
package unnamed;

public final class BucketBoundaryWriter extends AbstractLongUnitFunction implements Applicable {
  private final QueryJsonWriter renderer;
  private final JsonGenerator generator;


  public final void writeBoundary(long boundary) {
    apply$mcVJ$sp(boundary);
  }

  @Override
  public void apply$mcVJ$sp(long boundary) {
    // A new wrapper is made for every boundary, but it is built over the same generator, so output
    // goes into one stream.
    MetricWriter write = renderer.wrapGenerator(generator);
    write.writeDurationValue(boundary, write.getDurationUnit());
  }

  @Override
  public final Object apply(Object v1) {
    writeBoundary(NumberBoxer.unbox(v1));
    return UnitValue.VALUE;
  }

  public BucketBoundaryWriter(QueryJsonWriter renderer, JsonGenerator generator) {
    super();
    if ((renderer == null)) {
      throw new NullPointerException();
    }
    this.renderer = renderer;
    this.generator = generator;
  }
}
