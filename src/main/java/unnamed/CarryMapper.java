package unnamed;

public final class CarryMapper extends aNK implements asE {
   /**
    * Starts each key at (entry count, 0), using 0 when the count is absent.
    */
   public final asR carryOver(final asM input) {
      if (input != null) {
         String key = (String)input.a();
         MetadataStats curve = (MetadataStats)input.b();
         return new asR(key, curve.getMetrics().getEntryCount().a(new ZeroSupplierA(this)), aOg.a(0));
      } else {
         throw new arH(input);
      }
   }

   @Override
   public final Object apply(final Object v1) {
      return this.carryOver((asM)v1);
   }

   public CarryMapper(final ModelBuilder outer) {
   }
}
