package unnamed;

public final class ShiftMapper extends aNK implements asE {
   private final int offset;
   private final aOi budget;

   // Moves up to offset units from the pending count to the shifted count while the shared budget allows it.
   public final asR shiftRecord(final asR t) {
      if (t != null) {
         String key = (String)t.a();
         int value = aOg.e(t.b());
         int accum = aOg.e(t.c());
         asR shifted;
         // The whole offset must still be in the budget, so a pass can stop with a remainder below
         // the offset.
         if (this.budget.a >= this.offset && value > 0) {
            int moved = aMP.MODULE$.b(value, this.offset);
            // The budget falls by the amount moved. The caller reads this back as what is still
            // needed.
            this.budget.a = this.budget.a - moved;
            shifted = new asR(key, aOg.a(value - moved), aOg.a(accum + moved));
         } else {
            shifted = t;
         }

         return shifted;
      } else {
         throw new arH(t);
      }
   }

   @Override
   public final Object apply(final Object v1) {
      return this.shiftRecord((asR)v1);
   }

   public ShiftMapper(final ModelBuilder outer, final int offset, final aOi budget) {
      this.offset = offset;
      this.budget = budget;
   }
}
