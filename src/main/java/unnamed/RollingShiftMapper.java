/*
 * Last stage of buildVega: for each (key, names) pair, maps every name through RollingSeriesMapper
 * into a map and wraps that map as a node under the key. leftCurve holds curves and rightCurve
 * holds kept counts, both by path. The single accumulator IntRef is shared by every
 * RollingSeriesMapper made here, so buildVega reads one total.
 */
package unnamed;

public final class RollingShiftMapper extends AbstractFunction1 implements asE {
   private final ModelBuilder outer;
   public final aCT leftCurve;
   public final aCT rightCurve;
   public final IntRef accumulator;

   public final NamedPair shiftPair(final NamedPair pair) {
      if (pair != null) {
         String key = (String)pair.first();
         aDL unnamedValues = (aDL)pair.second();
         KindMap subtrees = ((DispatcherRef)unnamedValues).toSeq().map(new RollingSeriesMapper(this, key)).toMap(arX.MODULE$.e());
         return new NamedPair(arX.MODULE$.c(key), new PathTreeNodeMetadata(subtrees));
      } else {
         throw new MatchError(pair);
      }
   }

   public ModelBuilder getModel() {
      return this.outer;
   }

   @Override
   public final Object apply(final Object v1) {
      return this.shiftPair((NamedPair)v1);
   }

   public RollingShiftMapper(final ModelBuilder outer, final aCT leftCurve, final aCT rightCurve, final IntRef accumulator) {
      super();
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.leftCurve = leftCurve;
      this.rightCurve = rightCurve;
      this.accumulator = accumulator;
   }
}
