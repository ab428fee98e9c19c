/*
 * Wraps a single awZ value as a one-element product: getEvents and productElement(0) both return
 * it. Equality compares it null-safely and then asks the other side's canEqual, while hashing and
 * string form are delegated to ProductRuntime.
 */
package unnamed;

public class TraceEvents implements asE, Productlike {
   private final awZ events;

   public awZ getEvents() {
      return this.events;
   }

   @Override
   public String productPrefix() {
      return "TraceEvents";
   }

   @Override
   public int productArity() {
      return 1;
   }

   @Override
   public Object productElement(int index) {
      // Index 0 is the only valid element; any other, such as 1, throws IndexOutOfBoundsException
      // with a message built from the boxed index.
      switch(index) {
      case 0:
         return this.getEvents();
      default:
         throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
      }
   }

   @Override
   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   @Override
   public boolean canEqual(Object other) {
      return other instanceof TraceEvents;
   }

   @Override
   public int hashCode() {
      return ProductRuntime.MODULE$.productHash(this);
   }

   @Override
   public String toString() {
      return ProductRuntime.MODULE$.productToString(this);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         boolean hasRightType = other instanceof TraceEvents;

         boolean overallRes;
         if(hasRightType) {
            TraceEvents that = (TraceEvents)other;
            awZ ownEvents = this.getEvents();
            awZ otherEvents = that.getEvents();
            // Two null events compare equal, and a null against a non-null does not; canEqual is
            // consulted only after this passes.
            boolean eventsEquality = ownEvents == null ? otherEvents == null : ownEvents.equals(otherEvents);
            overallRes = eventsEquality && that.canEqual(this);
         } else {
            overallRes = false;
         }

         if(!overallRes) {
            return false;
         }
      }

      return true;
   }

   public TraceEvents(awZ events) {
      this.events = events;
      ProductInit.init(this);
   }
}
