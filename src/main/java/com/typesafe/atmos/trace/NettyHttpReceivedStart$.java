/*
 * A singleton marker value with no fields that serves as a NettyAnnotation. The static initializer
 * creates the one instance, and the private constructor stores it in MODULE$. The product methods
 * report zero elements. equals is not overridden, so equality is identity, which holds because
 * only one instance is ever built.
 */
package com.typesafe.atmos.trace;

import unnamed.asE;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductInit;
import unnamed.ProductRuntime;
import unnamed.Productlike;

/**
 * Single instance with no fields: Netty started receiving an HTTP request.
 */
public final class NettyHttpReceivedStart$ implements asE, Productlike, NettyAnnotation {
   /**
    * The private constructor assigns this during class initialisation.
    */
   public static NettyHttpReceivedStart$ MODULE$;

   static {
      // The constructor's result is discarded; the instance is reached only through the MODULE$
      // assignment made inside the constructor.
      new NettyHttpReceivedStart$();
   }

   public String productPrefix() {
      return "NettyHttpReceivedStart";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      // With arity zero, every index is out of range, and the index as text becomes the message.
      throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
   }

   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   public boolean canEqual(Object that) {
      return that instanceof NettyHttpReceivedStart$;
   }

   public int hashCode() {
      // A fixed constant, consistent with identity equality on the single instance.
      return 394230455;
   }

   public String toString() {
      return "NettyHttpReceivedStart";
   }

   private NettyHttpReceivedStart$() {
      MODULE$ = this;
      ProductInit.init(this);
   }
}
