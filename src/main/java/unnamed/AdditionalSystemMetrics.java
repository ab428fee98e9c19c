/*
 * Holds three components, a CpuSystemMetrics, a MemorySystemMetrics and a NetworkSystemMetrics,
 * and exposes them through getters and through an indexed product view with prefix, arity 3 and
 * elements 0 to 2. Equality compares the three components in constructor order, null-safely.
 * Hashing, string form and iteration are delegated to ProductRuntime with the instance itself. The
 * constructor assigns every final field before calling ProductInit.init, and nothing reassigns
 * them afterwards.
 */
package unnamed;

public class AdditionalSystemMetrics implements asE, Productlike {
   private final CpuSystemMetrics jvmMetrics;
   private final MemorySystemMetrics deadlockedThreads;
   private final NetworkSystemMetrics systemLoad;

   public CpuSystemMetrics getJvmMetrics() {
      return this.jvmMetrics;
   }

   public MemorySystemMetrics getDeadlockedThreads() {
      return this.deadlockedThreads;
   }

   public NetworkSystemMetrics getSystemLoad() {
      return this.systemLoad;
   }

   @Override
   public String productPrefix() {
      return "AdditionalSystemMetrics";
   }

   @Override
   public int productArity() {
      return 3;
   }

   @Override
   public Object productElement(int index) {
      Object element;
      // Index order matches the constructor's argument order, so productElement(1) returns the
      // MemorySystemMetrics value. productElement(3) or -1 throws IndexOutOfBoundsException, whose
      // message is built from the boxed index.
      switch(index) {
      case 0:
         element = this.getJvmMetrics();
         break;
      case 1:
         element = this.getDeadlockedThreads();
         break;
      case 2:
         element = this.getSystemLoad();
         break;
      default:
         throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
      }

      return element;
   }

   @Override
   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   @Override
   public boolean canEqual(Object other) {
      return other instanceof AdditionalSystemMetrics;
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
      // The same reference returns true at once; otherwise every step below must succeed or the
      // result is false.
      if(this != other) {
         boolean hasRightType = other instanceof AdditionalSystemMetrics;

         boolean overallRes;
         if(hasRightType) {
            AdditionalSystemMetrics that = (AdditionalSystemMetrics)other;
            CpuSystemMetrics ownJvmMetrics = this.getJvmMetrics();
            CpuSystemMetrics otherJvmMetrics = that.getJvmMetrics();
            // Two null components count as equal, and a null against a non-null never does; a
            // later component is compared only when the earlier ones matched.
            if(ownJvmMetrics == null ? otherJvmMetrics == null : ownJvmMetrics.equals(otherJvmMetrics)) {
               MemorySystemMetrics ownDeadlocked = this.getDeadlockedThreads();
               MemorySystemMetrics otherDeadlocked = that.getDeadlockedThreads();
               if(ownDeadlocked == null ? otherDeadlocked == null : ownDeadlocked.equals(otherDeadlocked)) {
                  NetworkSystemMetrics ownSystemLoad = this.getSystemLoad();
                  NetworkSystemMetrics otherSystemLoad = that.getSystemLoad();
                  // Once all three components match, that.canEqual(this) must also accept this
                  // instance, so the type check runs in both directions.
                  overallRes = (ownSystemLoad == null ? otherSystemLoad == null : ownSystemLoad.equals(otherSystemLoad)) && that.canEqual(this);
               } else {
                  overallRes = false;
               }
            } else {
               overallRes = false;
            }
         } else {
            overallRes = false;
         }

         if(!overallRes) {
            return false;
         }
      }

      return true;
   }

   public AdditionalSystemMetrics(CpuSystemMetrics jvmMetrics, MemorySystemMetrics deadlockedThreads, NetworkSystemMetrics systemLoad) {
      // Any argument may be null; both equals and productElement handle null components.
      this.jvmMetrics = jvmMetrics;
      this.deadlockedThreads = deadlockedThreads;
      this.systemLoad = systemLoad;
      // Runs last, after every field is assigned.
      ProductInit.init(this);
   }
}
