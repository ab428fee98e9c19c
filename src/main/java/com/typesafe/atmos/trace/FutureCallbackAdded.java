/*
 * An immutable future annotation holding a single FutureInfo, emitted under the name
 * FutureCallbackAdded. The constructor sets the final field and then calls ProductSupport.init.
 * The product methods expose the info as the only slot, and hashCode, toString and productIterator
 * delegate to ProductRuntime with this instance. Equality is decided by the future info alone plus
 * a symmetric canEqual check.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSupport;
import unnamed.Productlike;

public class FutureCallbackAdded implements Function0, Productlike, FutureAnnotation {
    @Override
    public FutureInfo getFutureInfo() {
        return futureInfo;
    }

    @Override
    public String productPrefix() {
        return "FutureCallbackAdded";
    }

    @Override
    public int productArity() {
        return 1;
    }

    /**
     * The arity is 1, so index 0 is the only valid slot. For example, productElement(1) throws
     * IndexOutOfBoundsException.
     */
    @Override
    public Object productElement(int n) {
        switch (n) {
            case 0: {
                return getFutureInfo();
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
        return (other instanceof FutureCallbackAdded);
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
     * Identity short-circuits to true. Otherwise the argument must be a FutureCallbackAdded whose
     * info equals this one's, with null equal only to null, and whose canEqual accepts this
     * object.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof FutureCallbackAdded) {
                result = true;
            } else {
                result = false;
            }

            if (result) {
                compare:
                {
                    FutureCallbackAdded that = (FutureCallbackAdded)other;
                    FutureInfo thisInfo = this.getFutureInfo();
                    FutureInfo thatInfo = that.getFutureInfo();
                    if(thisInfo == null? thatInfo == null : thisInfo.equals(thatInfo)) {
                        if (that.canEqual(this)) {
                            result = true;
                            break compare;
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
     * The info is stored unchecked. ProductSupport.init is called only after the field is set.
     */
    public FutureCallbackAdded(FutureInfo futureInfo) {
        this.futureInfo = futureInfo;
        ProductSupport.init(this);
    }

    private final FutureInfo futureInfo;
}
