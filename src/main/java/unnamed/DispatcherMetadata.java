/*
 * Holds one dispatcher's name, dispatcher type, executor type and throughput in fields fixed at
 * construction. It offers the same record-style members as the other metadata types here: a
 * prefix, arity 4, indexed elements, and an iterator and string form via ProductRuntime. Hashing
 * and equality are built over all four fields in the same order.
 */
package unnamed;

public class DispatcherMetadata implements Applicable, Productlike {
   private final String name;
   private final String dispatcherType;
   private final String executorType;
   private final long throughput;

   public String getName() {
      return this.name;
   }

   public String getDispatcherType() {
      return this.dispatcherType;
   }

   public String getExecutorType() {
      return this.executorType;
   }

   public long getThroughput() {
      return this.throughput;
   }

   @Override
   public String productPrefix() {
      return "DispatcherMetadata";
   }

   @Override
   public int productArity() {
      return 4;
   }

   @Override
   public Object productElement(int index) {
      // Indices 0 to 3 follow constructor order, and throughput is boxed. Index 4 throws
      // IndexOutOfBoundsException with 4 as its message.
      switch(index) {
      case 0:
         return this.getName();
      case 1:
         return this.getDispatcherType();
      case 2:
         return this.getExecutorType();
      case 3:
         return NumberBoxer.boxLong(this.getThroughput());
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
      return that instanceof DispatcherMetadata;
   }

   @Override
   public int hashCode() {
      // Mixes the three string hashes and the long hash of throughput into a fixed seed, then
      // finalizes with 4 to match the arity. Any field added to equals has to be added here too,
      // or equal objects could hash differently.
      int code = -889275714;
      code = HashCodes.mix(code, HashCodes.anyHash(this.getName()));
      code = HashCodes.mix(code, HashCodes.anyHash(this.getDispatcherType()));
      code = HashCodes.mix(code, HashCodes.anyHash(this.getExecutorType()));
      code = HashCodes.mix(code, HashCodes.longHash(this.getThroughput()));
      return HashCodes.finalizeHash(code, 4);
   }

   @Override
   public String toString() {
      return ProductRuntime.MODULE$.stringOf(this);
   }

   @Override
   public boolean equals(Object that) {
      boolean result;
      // A same-reference argument bypasses the comparisons and returns true from the last line.
      if(this != that) {
         boolean matches;
         decided: {
            matched: {
               if(that instanceof DispatcherMetadata) {
                  matches = true;
               } else {
                  matches = false;
               }

               if(matches) {
                  compared: {
                     differs: {
                        DispatcherMetadata other = (DispatcherMetadata)that;
                        // value is reused for each string field in turn. Two nulls are treated as
                        // equal, and the first mismatch exits through differs to false.
                        String value = this.getName();
                        String otherName = other.getName();
                        if(value == null) {
                           if(otherName != null) {
                              break differs;
                           }
                        } else if(!value.equals(otherName)) {
                           break differs;
                        }

                        value = this.getDispatcherType();
                        String otherDispatcherType = other.getDispatcherType();
                        if(value == null) {
                           if(otherDispatcherType != null) {
                              break differs;
                           }
                        } else if(!value.equals(otherDispatcherType)) {
                           break differs;
                        }

                        executorDiffers: {
                           value = this.getExecutorType();
                           String otherExecutorType = other.getExecutorType();
                           if(value == null) {
                              if(otherExecutorType != null) {
                                 break executorDiffers;
                              }
                           } else if(!value.equals(otherExecutorType)) {
                              break executorDiffers;
                           }

                           // Throughput is compared as a primitive long, and other.canEqual(this)
                           // must also pass before the result is true.
                           if(this.getThroughput() == other.getThroughput() && other.canEqual(this)) {
                              matches = true;
                              break compared;
                           }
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

      // Any path that failed a check ends here with false, since this and that are different
      // objects; the same reference ends here with true.
      result = this == that;
      return result;
   }

   public DispatcherMetadata(String name, String dispatcherType, String executorType, long throughput) {
      this.name = name;
      this.dispatcherType = dispatcherType;
      this.executorType = executorType;
      this.throughput = throughput;
      // Called last, once all four fields hold their values.
      ProductSupport.initialize(this);
   }
}
