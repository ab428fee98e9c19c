/*
 * Immutable value carrying the size of a response body, used as a NettyAnnotation. The int field
 * feeds getBodySize, the product accessors (arity 1, element 0) and, through them,
 * ProductRuntime's iterator and string form. equals and hashCode use only bodySize, so two
 * instances with the same size compare equal and hash alike.
 */
package com.typesafe.atmos.trace;

import unnamed.asE;
import unnamed.HashCodes;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductInit;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public class NettyResponseBody implements asE, Productlike, NettyAnnotation {
   private final int bodySize;

   public int getBodySize() {
      return this.bodySize;
   }

   public String productPrefix() {
      return "NettyResponseBody";
   }

   public int productArity() {
      return 1;
   }

   /**
    * Only index 0 is valid and returns the boxed size; index 1 or -1 throws, with "1" or "-1" as
    * the message.
    */
   public Object productElement(int index) {
      switch(index) {
      case 0:
         return NumberBoxer.box(this.getBodySize());
      default:
         throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
      }
   }

   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   public boolean canEqual(Object that) {
      return that instanceof NettyResponseBody;
   }

   public int hashCode() {
      // Fixed seed mixed with the body size and finalized with the field count 1; it must change
      // together with equals if a field is added.
      int code = -889275714;
      code = HashCodes.mix(code, this.getBodySize());
      return HashCodes.finalizeHash(code, 1);
   }

   public String toString() {
      return ProductRuntime.MODULE$.productToString(this);
   }

   public boolean equals(Object that) {
      boolean result;
      // Identity is a shortcut to true; a non-NettyResponseBody or null ends with false.
      if(this != that) {
         boolean matches;
         check: {
            if(that instanceof NettyResponseBody) {
               matches = true;
            } else {
               matches = false;
            }

            if(matches) {
               NettyResponseBody other = (NettyResponseBody)that;
               // Sizes must match and the other side's canEqual must accept this instance; either
               // failing falls through to false.
               if(this.getBodySize() == other.getBodySize() && other.canEqual(this)) {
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

   public NettyResponseBody(int bodySize) {
      this.bodySize = bodySize;
      ProductInit.init(this);
   }
}
