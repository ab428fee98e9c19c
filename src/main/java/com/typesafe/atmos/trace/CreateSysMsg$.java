/*
 * Single-instance SysMsg with no fields. The static initializer constructs it once, and the
 * private constructor publishes it through MODULE$ before calling ProductInit.init. With no equals
 * override, equality is identity, which suffices because no second instance can be created.
 */
package com.typesafe.atmos.trace;

import unnamed.SysMsg;
import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInit;
import unnamed.ProductIterator;

public final class CreateSysMsg$ implements SysMsg, Function0,Productlike {
    public static CreateSysMsg$ MODULE$;

    @Override
    public String productPrefix() {
        return "CreateSysMsg";
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int index) {
        int selector = index;
        // Arity is 0, so every index, including 0, throws.
        throw new IndexOutOfBoundsException(unnamed.NumberBoxer.boxInt(index).toString());
    }

    @Override
    public ProductIterator productIterator() {
        return unnamed.ProductRuntime.MODULE$.iteratorOf(this);
    }



    @Override
    public boolean canEqual(Object o) {
        return o instanceof CreateSysMsg$;
    }

    @Override
    public int hashCode() {
        // A fixed value that stays consistent with identity equality because only one instance
        // exists.
        return 1704727984;
    }

    @Override
    public String toString() {
        return "CreateSysMsg";
    }

// Constructor
    private CreateSysMsg$() {
        super();
        // Set inside the constructor, so MODULE$ refers to the instance as soon as the static
        // initializer's construction completes.
        MODULE$ = this;

        unnamed.ProductInit.init(this);
    }

    static {
        // Runs once when the class is initialized and creates the only instance.
        new CreateSysMsg$();
    }
}
