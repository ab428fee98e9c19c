/*
 * Message object with no fields. The static initializer constructs an instance, and the
 * constructor publishes itself in MODULE$ before ProductSupport.init runs. Its product arity is
 * zero, so every element index throws, and its name, string form and hash are constants.
 */
package unnamed;

public class Flush implements Applicable, Productlike {
   public static Flush MODULE$;

   static {
      new Flush();
   }

   @Override
   public String productPrefix() {
      return "Flush";
   }

   @Override
   public int productArity() {
      return 0;
   }

   @Override
   public Object productElement(final int index) {
      throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
   }

   @Override
   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   @Override
   public boolean canEqual(final Object other) {
      return other instanceof Flush;
   }

   @Override
   public int hashCode() {
      return 67980004;
   }

   @Override
   public String toString() {
      return "Flush";
   }

   public Flush() {
      MODULE$ = this;
      ProductSupport.init(this);
   }
}
