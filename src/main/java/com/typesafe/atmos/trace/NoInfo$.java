/*
 * Provides the single shared, field-less value that stands for absent info. The static initializer
 * creates it, and the private constructor stores it in MODULE$. Its arity is 0, and its prefix,
 * text and hash are fixed constants.
 */
package com.typesafe.atmos.trace;

import unnamed.InfoBase;
import unnamed.asE;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductInit;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public final class NoInfo$ implements InfoBase, asE, Productlike {
   /**
    * Written by the constructor during class initialization; code reading it after the class loads
    * gets the one instance.
    */
   public static NoInfo$ MODULE$;

   static {
      new NoInfo$();
   }

   public String productPrefix() {
      return "NoInfo";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requested = index;
      // With arity 0 no index is valid; for example index 0 throws with message "0".
      throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
   }

   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   public boolean canEqual(Object that) {
      return that instanceof NoInfo$;
   }

   public int hashCode() {
      return -1957098961;
   }

   public String toString() {
      return "NoInfo";
   }

   private NoInfo$() {
      // Assigned before ProductInit.init, so the static field is set during that call.
      MODULE$ = this;
      ProductInit.init(this);
   }
}
