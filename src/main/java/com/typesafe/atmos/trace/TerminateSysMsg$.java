/*
 * Defines a single shared system-message value with no fields. The static initializer runs the
 * private constructor, which stores the new instance in MODULE$. Its product view is empty, and
 * hashCode and toString return fixed values instead of going through ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.SysMsg;
import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductIterator;
import unnamed.Fences;

public final class TerminateSysMsg$ implements SysMsg, Function0, Productlike {
  public static TerminateSysMsg$ MODULE$;

  static
  {
    new TerminateSysMsg$();
  }

  @Override
  public String productPrefix() {
    return "TerminateSysMsg";
  }

  @Override
  public int productArity() {
    return 0;
  }

  @Override
  public Object productElement(int n) {
    int index = n;
    // With arity 0 there is no valid index, so every call throws IndexOutOfBoundsException.
    throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(n).toString());
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof TerminateSysMsg$;
  }

  @Override
  public int hashCode()
  {
    return -769378539;
  }

  @Override
  public String toString()
  {
    return "TerminateSysMsg";
  }

  private TerminateSysMsg$()
  {
    MODULE$ = this;
    Fences.release(this);
  }
}
