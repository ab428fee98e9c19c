/*
 * Holds one actor system's name, path and start time in fields fixed at construction, and gives
 * them record-style behaviour: a fixed prefix and arity, indexed element access, and an element
 * iterator and string form from ProductRuntime. Hashing and equality are built field by field over
 * the same three fields. Because they match, two instances that compare equal also hash alike,
 * which keeps them usable as map keys or set members.
 */
package unnamed;

public class ActorSystemMetadata implements Applicable, Productlike {
   private final String name;
   private final String path;
   private final long startTime;

   public String getName() {
      return this.name;
   }

   public String getPath() {
      return this.path;
   }

   public long getStartTime() {
      return this.startTime;
   }

   @Override
   public String productPrefix() {
      return "ActorSystemMetadata";
   }

   @Override
   public int productArity() {
      return 3;
   }

   @Override
   public Object productElement(int index) {
      // Indices run 0 to 2 in constructor order, and startTime is boxed because the result is an
      // Object. Any other index, such as 3 or -1, throws IndexOutOfBoundsException with that index
      // as its message.
      switch(index) {
      case 0:
         return this.getName();
      case 1:
         return this.getPath();
      case 2:
         return NumberBoxer.boxLong(this.getStartTime());
      default:
         throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
      }
   }

   @Override
   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.iteratorOf(this);
   }

   @Override
   public boolean canEqual(Object that) {
      return that instanceof ActorSystemMetadata;
   }

   @Override
   public int hashCode() {
      // Starts from a fixed seed and mixes in the hash of each field in declaration order.
      // finalizeHash is given 3, the field count, which matches productArity.
      int code = -889275714;
      code = HashCodes.mix(code, HashCodes.anyHash(this.getName()));
      code = HashCodes.mix(code, HashCodes.anyHash(this.getPath()));
      code = HashCodes.mix(code, HashCodes.longHash(this.getStartTime()));
      return HashCodes.finalizeHash(code, 3);
   }

   @Override
   public String toString() {
      return ProductRuntime.MODULE$.stringOf(this);
   }

   @Override
   public boolean equals(Object that) {
      boolean result;
      // The same reference skips all field checks and falls to the final line, which returns true.
      if(this != that) {
         boolean matches;
         decided: {
            matched: {
               if(that instanceof ActorSystemMetadata) {
                  matches = true;
               } else {
                  matches = false;
               }

               if(matches) {
                  namesEqual: {
                     // Two null names count as equal and a null against a non-null does not; a
                     // mismatch jumps straight out with false.
                     ActorSystemMetadata other = (ActorSystemMetadata)that;
                     String name = this.getName();
                     String otherName = other.getName();
                     if(name == null) {
                        if(otherName == null) {
                           break namesEqual;
                        }
                     } else if(name.equals(otherName)) {
                        break namesEqual;
                     }

                     matches = false;
                     break decided;
                  }

                  matches = true;
               }

               if(matches) {
                  compared: {
                     differs: {
                        ActorSystemMetadata other = (ActorSystemMetadata)that;
                        String path = this.getPath();
                        String otherPath = other.getPath();
                        if(path == null) {
                           if(otherPath != null) {
                              break differs;
                           }
                        } else if(!path.equals(otherPath)) {
                           break differs;
                        }

                        // Start times are compared by value, and other.canEqual(this) must then
                        // also agree, so the check is made from the other object's side too.
                        if(this.getStartTime() == other.getStartTime() && other.canEqual(this)) {
                           matches = true;
                           break compared;
                        }
                     }

                     matches = false;
                  }

                  if(matches) {
                     break matched;
                  }
               }

               matches = false;
               break decided;
            }

            matches = true;
         }

         if(matches) {
            result = true;
            return result;
         }
      }

      // Reached both for the same reference, giving true, and after any failed check, giving
      // false.
      result = this == that;
      return result;
   }

   public ActorSystemMetadata(String name, String path, long startTime) {
      this.name = name;
      this.path = path;
      this.startTime = startTime;
      // Runs after every field is set, so ProductSupport sees a fully built instance.
      ProductSupport.initialize(this);
   }
}
