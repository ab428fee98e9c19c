/*
 * Provides the single shared, field-less system message used when there is no message. Class
 * initialization builds it through the private constructor, which stores it in MODULE$. Having no
 * elements, its prefix, string and hash are constants.
 */
package com.typesafe.atmos.trace;

import unnamed.SysMsg;
import unnamed.asE;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductInit;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public final class NoMessageSysMsg$ implements SysMsg, asE, Productlike {
   /**
    * Holds the only instance, assigned in the constructor while the static initializer runs.
    */
   public static NoMessageSysMsg$ MODULE$;

   static {
      new NoMessageSysMsg$();
   }

   public String productPrefix() {
      return "NoMessageSysMsg";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requested = index;
      // Every index is out of range for an arity of 0, so this always throws; its message is the
      // index text, e.g. "1".
      throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
   }

   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   public boolean canEqual(Object that) {
      return that instanceof NoMessageSysMsg$;
   }

   public int hashCode() {
      // Constant hash with no fields to mix; it matches for every use because there is one
      // instance.
      return 588998650;
   }

   public String toString() {
      return "NoMessageSysMsg";
   }

   private NoMessageSysMsg$() {
      MODULE$ = this;
      ProductInit.init(this);
   }
}
