package unnamed;

/**
 * Builds one tree node per key. leftCurve holds curves by path, rightCurve holds shifted counts by
 * path, and accumulator sums each path's entry count.
 */
public final class RollingShiftMapper extends aNK implements asE {
   private final ModelBuilder outer;
   public final aCT leftCurve;
   public final aCT rightCurve;
   public final aOi accumulator;

   public final asM shiftPair(final asM pair) {
      if (pair != null) {
         String key = (String)pair.a();
         aDL unnamedValues = (aDL)pair.b();
         aCT subtrees = arX.MODULE$.b().e().b((auI)unnamedValues.a(new RollingSeriesMapper(this, key), aDM.MODULE$.a()));
         return asd.MODULE$.a(arX.MODULE$.c(key), new PathTreeNodeMetadata(subtrees));
      } else {
         // A null pair is rejected with arH.
         throw new arH(pair);
      }
   }

   public ModelBuilder getModel() {
      return this.outer;
   }

   @Override
   public final Object apply(final Object v1) {
      return this.shiftPair((asM)v1);
   }

   public RollingShiftMapper(final ModelBuilder outer, final aCT leftCurve, final aCT rightCurve, final aOi accumulator) {
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.leftCurve = leftCurve;
      this.rightCurve = rightCurve;
      this.accumulator = accumulator;
      super();
   }
}
