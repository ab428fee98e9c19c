/*
 * Defines the single shared instance of a field-less Netty annotation. The static initializer runs
 * the private constructor, which stores the instance in MODULE$. With no product elements, the
 * prefix, string form and hash are all constants.
 */
package com.typesafe.atmos.trace;

import unnamed.asE;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductInit;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public final class NettyPlayReceivedStart$ implements asE, Productlike, NettyAnnotation {
   /**
    * Set by the constructor while the class initializes, so it is non-null once any static member
    * is reached.
    */
   public static NettyPlayReceivedStart$ MODULE$;

   static {
      new NettyPlayReceivedStart$();
   }

   public String productPrefix() {
      return "NettyPlayReceivedStart";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requested = index;
      // There are no elements, so every index, 0 included, throws; the message is the index in
      // decimal, e.g. "2".
      throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
   }

   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   public boolean canEqual(Object that) {
      return that instanceof NettyPlayReceivedStart$;
   }

   public int hashCode() {
      return -708661365;
   }

   public String toString() {
      return "NettyPlayReceivedStart";
   }

   private NettyPlayReceivedStart$() {
      // Assigned before ProductInit.init runs, so the static field already points at this instance
      // during that call.
      MODULE$ = this;
      ProductInit.init(this);
   }
}
