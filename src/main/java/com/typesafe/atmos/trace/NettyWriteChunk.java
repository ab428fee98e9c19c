/*
 * Immutable value describing one written chunk by offset and size, used as a NettyAnnotation. The
 * two int fields are product elements 0 and 1, the order ProductRuntime follows for iteration and
 * the string form. hashCode mixes the fields in that same order, and equals requires both to match
 * along with a reverse canEqual check.
 */
package com.typesafe.atmos.trace;

import unnamed.asE;
import unnamed.HashCodes;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductInit;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public class NettyWriteChunk implements asE, Productlike, NettyAnnotation {
   private final int offset;
   private final int size;

   public int getOffset() {
      return this.offset;
   }

   public int getSize() {
      return this.size;
   }

   public String productPrefix() {
      return "NettyWriteChunk";
   }

   public int productArity() {
      return 2;
   }

   /**
    * Index 0 gives the offset and 1 the size, each boxed; with offset 100 and size 20, element 1
    * is 20. Index 2 or beyond throws with the index as message.
    */
   public Object productElement(int index) {
      Integer value;
      switch(index) {
      case 0:
         value = NumberBoxer.box(this.getOffset());
         break;
      case 1:
         value = NumberBoxer.box(this.getSize());
         break;
      default:
         throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
      }

      return value;
   }

   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   public boolean canEqual(Object that) {
      return that instanceof NettyWriteChunk;
   }

   public int hashCode() {
      // Mixes offset first and size second, then finalizes with the field count 2; equal offset
      // and size pairs always hash the same.
      int code = -889275714;
      code = HashCodes.mix(code, this.getOffset());
      code = HashCodes.mix(code, this.getSize());
      return HashCodes.finalizeHash(code, 2);
   }

   public String toString() {
      return ProductRuntime.MODULE$.productToString(this);
   }

   public boolean equals(Object that) {
      boolean result;
      // Same object returns true at once; a null or other-typed argument leads to false.
      if(this != that) {
         boolean matches;
         check: {
            if(that instanceof NettyWriteChunk) {
               matches = true;
            } else {
               matches = false;
            }

            if(matches) {
               NettyWriteChunk other = (NettyWriteChunk)that;
               // Offset is compared first and size only if the offsets match; then the other
               // side's canEqual must accept this.
               if(this.getOffset() == other.getOffset() && this.getSize() == other.getSize() && other.canEqual(this)) {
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

   /**
    * Fields are set before ProductInit.init, so that call sees the final offset and size.
    */
   public NettyWriteChunk(int offset, int size) {
      this.offset = offset;
      this.size = size;
      ProductInit.init(this);
   }
}
