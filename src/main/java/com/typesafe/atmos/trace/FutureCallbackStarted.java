/*
 * An immutable future annotation that carries only a FutureInfo, under the product name
 * FutureCallbackStarted. The constructor stores the info and then calls ProductSupport.init.
 * productArity and productElement present a one-slot record, and ProductRuntime produces the hash
 * code, string form and element iterator from this instance. equals compares the stored info and
 * asks the other object's canEqual.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSupport;
import unnamed.Productlike;

public class FutureCallbackStarted implements Function0, Productlike, FutureAnnotation {
    @Override
    public FutureInfo getFutureInfo() {
        return futureInfo;
    }

    @Override
    public String productPrefix() {
        return "FutureCallbackStarted";
    }

    @Override
    public int productArity() {
        return 1;
    }

    /**
     * There is a single slot. Index 0 yields the info, and every other index throws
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
        return (other instanceof FutureCallbackStarted);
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
     * The result is true for the same reference. Otherwise it is true only for another
     * FutureCallbackStarted with an equal or equally null info that accepts this object through
     * canEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof FutureCallbackStarted) {
                result = true;
            } else {
                result = false;
            }

            if (result) {
                compare:
                {
                    FutureCallbackStarted that = (FutureCallbackStarted)other;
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
     * No null check is made. The assignment happens first so that ProductSupport.init runs on a
     * set field.
     */
    public FutureCallbackStarted(FutureInfo futureInfo) {
        this.futureInfo = futureInfo;
        ProductSupport.init(this);
    }

    private final FutureInfo futureInfo;
}
