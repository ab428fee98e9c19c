/*
 * For one name under the enclosing key, looks up the curve and the kept count stored at path
 * "key/name". It keeps that many of the curve's RegexMatcher entries as a normalized subtree and
 * adds the curve's entry count, or 0, to the shared accumulator.
 */
package unnamed;

public final class RollingSeriesMapper extends AbstractFunction1 implements asE {
   private final RollingShiftMapper outer;
   private final String key;

   public final NamedPair rollSeries(final String unnamedName) {
      String path = this.outer.getModel().joinPath(this.key, unnamedName);
      MetadataStats earlier = (MetadataStats)this.outer.leftCurve.apply(path);
      int rightNum = NumberBoxer.unboxToInt(this.outer.rightCurve.apply(path));
      awZ series = ((KindSeq)this.outer.getModel().extractSeries(earlier.getMetrics().getEntries())).take(rightNum);
      int still = NumberBoxer.unboxToInt(earlier.getMetrics().getEntryCount().getOrElse(new ZeroSupplierB(this)));
      this.outer.accumulator.elem = this.outer.accumulator.elem + still;
      KindSeq subtree = TreeConverter.MODULE$.normalizeTree((KindSeq)series);
      // The first field is the smaller of the kept count and the entry count: rightNum 3 with
      // still 5 gives 3, and rightNum 6 with still 5 gives 5.
      return new NamedPair(arX.MODULE$.c(unnamedName), new PathTreeActorSystemMetadata(Math.min(rightNum, still), still, subtree));
   }

   @Override
   public final Object apply(final Object v1) {
      return this.rollSeries((String)v1);
   }

   public RollingSeriesMapper(final RollingShiftMapper outer, final String key) {
      super();
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.key = key;
   }
}
