/*
 * Enum of three handler kinds, each carrying a numeric value that a() returns and fromValue maps
 * back to the constant; it also keeps a shared HandlerFactory instance.
 */
package unnamed;

public enum HandlerKind implements tD {
   NO_HANDLER(0, 0),
   ESSENTIAL_ACTION(1, 1),
   WEB_SOCKET(2, 2);

   private final int ordinalCode;
   private final int value;
   private static final HandlerKind[] VALUES = new HandlerKind[]{NO_HANDLER, ESSENTIAL_ACTION, WEB_SOCKET};
   private static tt defaultFactory = new HandlerFactory();

   @Override
   public final int a() {
      return this.value;
   }

   public static HandlerKind fromValue(int value) {
      HandlerKind kind;
      switch(value) {
      case 0:
         kind = NO_HANDLER;
         break;
      case 1:
         kind = ESSENTIAL_ACTION;
         break;
      case 2:
         kind = WEB_SOCKET;
         break;
      default:
         // Any value other than 0, 1 or 2, such as 3, yields null rather than an exception.
         kind = null;
      }

      return kind;
   }

   private HandlerKind(int ordinalCode, int value) {
      this.ordinalCode = ordinalCode;
      this.value = value;
   }
}
