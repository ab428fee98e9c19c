/*
 * Singleton with no fields whose only instance is created when the class initializes. As a product
 * it has no elements. It does not override equals, so equality is identity, while its hash and
 * string are fixed values.
 */
package com.typesafe.atmos.trace;

import unnamed.asE;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductInit;
import unnamed.ProductRuntime;
import unnamed.Productlike;

/**
 * Single instance with no fields: Netty finished receiving an HTTP request.
 */
public final class NettyHttpReceivedEnd$ implements asE, Productlike, NettyAnnotation {
   public static NettyHttpReceivedEnd$ MODULE$;

   static {
      // The instance isn't kept here; the constructor stores itself into MODULE$.
      new NettyHttpReceivedEnd$();
   }

   public String productPrefix() {
      return "NettyHttpReceivedEnd";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      // With an arity of 0, every index throws.
      throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
   }

   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   public boolean canEqual(Object that) {
      return that instanceof NettyHttpReceivedEnd$;
   }

   public int hashCode() {
      // Fixed constant, the same for every call.
      return -370552720;
   }

   public String toString() {
      return "NettyHttpReceivedEnd";
   }

   private NettyHttpReceivedEnd$() {
      MODULE$ = this;
      ProductInit.init(this);
   }
}
