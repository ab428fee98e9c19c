/*
 * Immutable system message holding one string, compared by value. The string is product element 0,
 * so ProductRuntime's iterator, hash and toString all see it. equals treats two null messages as
 * equal and otherwise uses String.equals, then asks the other side's canEqual.
 */
package com.typesafe.atmos.trace;

import unnamed.SysMsg;
import unnamed.asE;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductInit;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public class RecreateSysMsg implements SysMsg, asE, Productlike {
   /**
    * May be null; equals accepts null here, and productElement(0) returns it as is.
    */
   private final String message;

   public String getMessage() {
      return this.message;
   }

   public String productPrefix() {
      return "RecreateSysMsg";
   }

   public int productArity() {
      return 1;
   }

   public Object productElement(int index) {
      switch(index) {
      case 0:
         return this.getMessage();
      default:
         throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
      }
   }

   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   public boolean canEqual(Object that) {
      return that instanceof RecreateSysMsg;
   }

   public int hashCode() {
      // Delegates to ProductRuntime's product hash over the elements, consistent with equals
      // because both use only the message.
      return ProductRuntime.MODULE$.productHash(this);
   }

   public String toString() {
      return ProductRuntime.MODULE$.productToString(this);
   }

   public boolean equals(Object that) {
      boolean result;
      // Identity returns true straight away; null or another type fails instanceof and returns
      // false.
      if(this != that) {
         check: {
            boolean matches;
            if(that instanceof RecreateSysMsg) {
               matches = true;
            } else {
               matches = false;
            }

            if(matches) {
               fields: {
                  RecreateSysMsg other = (RecreateSysMsg)that;
                  String ownMessage = this.getMessage();
                  String otherMessage = other.getMessage();
                  // Null-safe comparison: both null counts as a match, one null fails, otherwise
                  // String.equals decides; e.g. "a" vs "a" passes, "a" vs null breaks to false.
                  if(ownMessage == null) {
                     if(otherMessage != null) {
                        break fields;
                     }
                  } else if(!ownMessage.equals(otherMessage)) {
                     break fields;
                  }

                  // Fields agree, so the other side's canEqual must also accept this before the
                  // result is true.
                  if(other.canEqual(this)) {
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
      }

      result = true;
      return result;
   }

   public RecreateSysMsg(String message) {
      this.message = message;
      ProductInit.init(this);
   }
}
