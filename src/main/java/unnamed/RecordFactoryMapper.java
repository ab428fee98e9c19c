package unnamed;

public final class RecordFactoryMapper extends aNK implements asE {
   /**
    * Keeps the key and millis and drops the scope.
    */
   public final NodeMetadata toFactoryRecord(final asR v) {
      if (v != null) {
         String unnamedName = (String)v.a();
         long millis = aOg.f(v.c());
         String outcome = unnamedName;
         return new NodeMetadata(outcome, millis);
      } else {
         // A null triple is rejected with arH.
         throw new arH(v);
      }
   }

   @Override
   public final Object apply(final Object v1) {
      return this.toFactoryRecord((asR)v1);
   }

   public RecordFactoryMapper(final ModelBuilder outer) {
   }
}
