/*
 * Immutable value carrying the size of a response header, used as a NettyAnnotation. The int field
 * is exposed through getHeaderSize and the product accessors (arity 1, element 0), which
 * ProductRuntime reads for iteration and toString. hashCode and equals both rely on headerSize
 * only, keeping the rule that equal instances have equal hashes.
 */
package com.typesafe.atmos.trace;

import unnamed.asE;
import unnamed.HashCodes;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductInit;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public class NettyResponseHeader implements asE, Productlike, NettyAnnotation {
   private final int headerSize;

   public int getHeaderSize() {
      return this.headerSize;
   }

   public String productPrefix() {
      return "NettyResponseHeader";
   }

   public int productArity() {
      return 1;
   }

   /**
    * Index 0 returns the header size boxed; every other index throws IndexOutOfBoundsException
    * whose message is the index's decimal text.
    */
   public Object productElement(int index) {
      switch(index) {
      case 0:
         return NumberBoxer.box(this.getHeaderSize());
      default:
         throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
      }
   }

   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   public boolean canEqual(Object that) {
      return that instanceof NettyResponseHeader;
   }

   public int hashCode() {
      // Same fixed seed as the other one-int annotations, mixed with headerSize and finalized with
      // count 1; NettyResponseBody and NettyResponseHeader with equal sizes can therefore share a
      // hash code while still being unequal.
      int code = -889275714;
      code = HashCodes.mix(code, this.getHeaderSize());
      return HashCodes.finalizeHash(code, 1);
   }

   public String toString() {
      return ProductRuntime.MODULE$.productToString(this);
   }

   public boolean equals(Object that) {
      boolean result;
      // A reference equal to this is equal without field checks; anything not a
      // NettyResponseHeader, null included, is unequal.
      if(this != that) {
         boolean matches;
         check: {
            if(that instanceof NettyResponseHeader) {
               matches = true;
            } else {
               matches = false;
            }

            if(matches) {
               NettyResponseHeader other = (NettyResponseHeader)that;
               // The size comparison runs first, and only when it holds is other.canEqual(this)
               // asked, so both sides must agree.
               if(this.getHeaderSize() == other.getHeaderSize() && other.canEqual(this)) {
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

   public NettyResponseHeader(int headerSize) {
      this.headerSize = headerSize;
      ProductInit.init(this);
   }
}
