/*
 * Immutable value recording a count of bytes read, used as a NettyAnnotation. The one int field is
 * reached through getBytes and through the product accessors (arity 1, element 0), which
 * ProductRuntime uses for iteration and toString. hashCode and equals both depend on that field
 * alone, so equal values hash alike.
 */
package com.typesafe.atmos.trace;

import unnamed.asE;
import unnamed.HashCodes;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductInit;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public class NettyReadBytes implements asE, Productlike, NettyAnnotation {
   private final int bytes;

   public int getBytes() {
      return this.bytes;
   }

   public String productPrefix() {
      return "NettyReadBytes";
   }

   public int productArity() {
      return 1;
   }

   /**
    * Index 0 yields the byte count boxed as Integer, e.g. 512 gives 512; any other index throws
    * with the index as its message.
    */
   public Object productElement(int index) {
      switch(index) {
      case 0:
         return NumberBoxer.box(this.getBytes());
      default:
         throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
      }
   }

   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   public boolean canEqual(Object that) {
      return that instanceof NettyReadBytes;
   }

   public int hashCode() {
      // Starts from a fixed seed, mixes in the one field, then finalizes with the field count 1,
      // so the same byte count always gives the same hash.
      int code = -889275714;
      code = HashCodes.mix(code, this.getBytes());
      return HashCodes.finalizeHash(code, 1);
   }

   public String toString() {
      return ProductRuntime.MODULE$.productToString(this);
   }

   public boolean equals(Object that) {
      boolean result;
      // The same reference skips every check and is equal; null or any other type fails instanceof
      // and returns false.
      if(this != that) {
         boolean matches;
         check: {
            if(that instanceof NettyReadBytes) {
               matches = true;
            } else {
               matches = false;
            }

            if(matches) {
               NettyReadBytes other = (NettyReadBytes)that;
               // The reverse canEqual call requires both sides to accept each other, which keeps
               // equality symmetric if a subclass narrows canEqual.
               if(this.getBytes() == other.getBytes() && other.canEqual(this)) {
                  matches = true;
               } else {
                  matches = false;
               }

               if(matches) {
                  matches = true;
                  break check;
               }
            }

            matches = false;
         }

         if(!matches) {
            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public NettyReadBytes(int bytes) {
      this.bytes = bytes;
      ProductInit.init(this);
   }
}
