/*
 * An immutable two-field value that identifies a future by a Uuid context and a name string; every
 * future annotation in this package stores one. The constructor sets both fields and then calls
 * ProductSupport.init. The product methods expose context and name as slots 0 and 1, and
 * ProductRuntime supplies hashing, printing and iteration. Because the annotations' equals methods
 * call FutureInfo.equals, this field-by-field comparison decides whether two annotations refer to
 * the same future.
 */
package com.typesafe.atmos.trace;

import unnamed.InfoBase;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSupport;
import unnamed.Productlike;
import unnamed.Function0;
import unnamed.Uuid;

public class FutureInfo implements InfoBase, Function0, Productlike {
    public Uuid getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    @Override
    public String productPrefix() {
        return "FutureInfo";
    }

    @Override
    public int productArity() {
        return 2;
    }

    /**
     * Slot 0 is the context and slot 1 is the name. Other indexes throw IndexOutOfBoundsException
     * naming the boxed index.
     */
    @Override
    public Object productElement(int n) {
        switch (n) {
            case 0: {
                return getContext();
            }
            case 1: {
                return getName();
            }
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.box(n).toString());
        }
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }

    @Override
    public boolean canEqual(Object other) {
        return (other instanceof FutureInfo);
    }

    @Override
    public int hashCode() {
        return ProductRuntime.MODULE$.productHash(this);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    /**
     * The context is compared first with Uuid.equals and the name second with String.equals. A
     * null field matches only null. The canEqual call on the other object runs only after both
     * fields match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof FutureInfo) {
                result = true;
            } else {
                result = false;
            }

            if (result) {
                compare:
                {
                    FutureInfo that = (FutureInfo)other;
                    Uuid thisContext = this.getContext();
                    Uuid thatContext = that.getContext();
                    if(thisContext == null? thatContext == null : thisContext.equals(thatContext)) {
                        String thisName = this.getName();
                        String thatName = that.getName();
                        if(thisName == null? thatName == null : thisName.equals(thatName)) {
                            if (that.canEqual(this)) {
                                result = true;
                                break compare;
                            }
                        }
                    }

                    result = false;
                }

                if(result) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Either argument may be null. Fields are set before ProductSupport.init.
     */
    public FutureInfo(Uuid context, String name) {
        this.context = context;
        this.name = name;
        ProductSupport.init(this);
    }

    private final Uuid context;
    private final String name;
}
