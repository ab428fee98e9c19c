/*
 * One pass of reduceSeries, where each triple is (key, pending, shifted). The budget IntRef is
 * shared across the pass so reduceSeries can read what is left once the pass ends.
 */
package unnamed;

public final class ShiftMapper extends AbstractFunction1 implements asE {
   private final int offset;
   private final IntRef budget;

   // Moves up to offset units from the pending count to the shifted count while the shared budget allows it.
   public final Triple shiftRecord(final Triple t) {
      if (t != null) {
         String key = (String)t.first();
         int value = NumberBoxer.unboxToInt(t.second());
         int accum = NumberBoxer.unboxToInt(t.third());
         Triple shifted;
         // With offset 2 and budget 5, (a,3,0) becomes (a,1,2) leaving 3, and then (b,1,0) becomes
         // (b,0,1) leaving 2. A zero pending count, or a budget below 2, leaves a triple as it is.
         if (this.budget.elem >= this.offset && value > 0) {
            int moved = Math.min(value, this.offset);
            this.budget.elem = this.budget.elem - moved;
            shifted = new Triple(key, NumberBoxer.box(value - moved), NumberBoxer.box(accum + moved));
         } else {
            shifted = t;
         }

         return shifted;
      } else {
         throw new MatchError(t);
      }
   }

   @Override
   public final Object apply(final Object v1) {
      return this.shiftRecord((Triple)v1);
   }

   public ShiftMapper(final ModelBuilder outer, final int offset, final IntRef budget) {
      this.offset = offset;
      this.budget = budget;
   }
}
