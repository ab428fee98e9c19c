/*
 * Marker singleton for NettyAnnotation, built once by the static block and published through
 * MODULE$ from its constructor. It has no product elements, and since equals is not overridden and
 * only one instance exists, identity comparison decides equality.
 */
package com.typesafe.atmos.trace;

import unnamed.asE;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductInit;
import unnamed.ProductRuntime;
import unnamed.Productlike;

/**
 * Single instance with no fields: Play finished receiving a request from Netty.
 */
public final class NettyPlayReceivedEnd$ implements asE, Productlike, NettyAnnotation {
   /**
    * Written only by the private constructor while the class initialises.
    */
   public static NettyPlayReceivedEnd$ MODULE$;

   static {
      new NettyPlayReceivedEnd$();
   }

   public String productPrefix() {
      return "NettyPlayReceivedEnd";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      // No index is valid because arity is zero; the exception message is the requested index.
      throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
   }

   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   public boolean canEqual(Object that) {
      return that instanceof NettyPlayReceivedEnd$;
   }

   public int hashCode() {
      // A fixed constant rather than a computed hash, matching identity-based equality.
      return 995895876;
   }

   public String toString() {
      return "NettyPlayReceivedEnd";
   }

   private NettyPlayReceivedEnd$() {
      // Publishes the instance before ProductInit.init runs, so MODULE$ is already set during that
      // call.
      MODULE$ = this;
      ProductInit.init(this);
   }
}
