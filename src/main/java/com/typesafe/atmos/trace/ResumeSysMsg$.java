/*
 * Zero-field system-message value with a single shared instance, reached through MODULE$. The
 * static initializer calls the private constructor, which stores itself in MODULE$. equals is
 * inherited from Object, so comparison is by identity. hashCode is a fixed constant, and toString
 * returns the same text as productPrefix.
 */
package com.typesafe.atmos.trace;

import unnamed.NumberBoxer;
import unnamed.ProductInit;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;
import unnamed.Function0;
import unnamed.SysMsg;

public  final class ResumeSysMsg$ implements SysMsg, Function0, Productlike
{
    public static ResumeSysMsg$ MODULE$;
    static
    {
        new ResumeSysMsg$();
    }
    public String productPrefix()
    { return "ResumeSysMsg"; }
    public int productArity()
    { return 0; }
    /**
     * Arity is zero, so every index, including 0, throws IndexOutOfBoundsException.
     */
    public Object productElement(int index)
    { int requested = index; throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(index).toString()); }
    public ProductIterator productIterator()
    { return ProductRuntime.MODULE$.productIterator(this); }
    public boolean canEqual(Object other)
    { return other instanceof ResumeSysMsg$; }
    public int hashCode()
    { return 1671189537; }
    public String toString()
    { return "ResumeSysMsg"; }
    private ResumeSysMsg$()
    {
        MODULE$ = this;
        ProductInit.init(this);
    }
}
