/*
 * An immutable future annotation holding the FutureInfo of a future, under the product name
 * FutureCreated. The constructor records the info and then calls ProductSupport.init. The product
 * methods expose the info as the only element, and hashCode, toString and productIterator delegate
 * to ProductRuntime. equals is decided by the info and a reverse canEqual check.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSupport;
import unnamed.Productlike;

public class FutureCreated implements Function0, Productlike, FutureAnnotation {
    @Override
    public FutureInfo getFutureInfo() {
        return futureInfo;
    }

    @Override
    public String productPrefix() {
        return "FutureCreated";
    }

    @Override
    public int productArity() {
        return 1;
    }

    /**
     * Only index 0 exists. Indexes such as 1 or -1 throw IndexOutOfBoundsException.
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
        return (other instanceof FutureCreated);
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
     * A FutureCreated equals another when both infos are equal, or both are null, and the other
     * accepts this object via canEqual. Anything else, null included, gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof FutureCreated) {
                result = true;
            } else {
                result = false;
            }

            if (result) {
                compare:
                {
                    FutureCreated that = (FutureCreated)other;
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
     * The info may be null. It is stored before ProductSupport.init is invoked.
     */
    public FutureCreated(FutureInfo futureInfo) {
        this.futureInfo = futureInfo;
        ProductSupport.init(this);
    }

    private final FutureInfo futureInfo;
}
