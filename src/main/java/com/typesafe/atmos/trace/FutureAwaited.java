/*
 * An immutable single-field future annotation that wraps the FutureInfo of an awaited future. The
 * constructor stores the info and then runs ProductSupport.init. The product methods expose that
 * info as slot 0 of a one-slot record named FutureAwaited, and ProductRuntime supplies the hash,
 * text form and iterator. equals compares only the future info.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSupport;
import unnamed.Productlike;

public class FutureAwaited implements Function0, Productlike, FutureAnnotation {
    @Override
    public FutureInfo getFutureInfo() {
        return futureInfo;
    }

    @Override
    public String productPrefix() {
        return "FutureAwaited";
    }

    @Override
    public int productArity() {
        return 1;
    }

    /**
     * Only index 0 is valid; asking for 1 or any other index throws IndexOutOfBoundsException.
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
        return (other instanceof FutureAwaited);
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
     * Two instances are equal when their FutureInfo values are equal, or both are null, and the
     * other side's canEqual accepts this one. A non-FutureAwaited argument, null included, yields
     * false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof FutureAwaited) {
                result = true;
            } else {
                result = false;
            }

            if (result) {
                compare:
                {
                    FutureAwaited that = (FutureAwaited)other;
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
     * A null info is accepted and stored as is, before ProductSupport.init runs.
     */
    public FutureAwaited(FutureInfo futureInfo) {
        this.futureInfo = futureInfo;
        ProductSupport.init(this);
    }

    private final FutureInfo futureInfo;
}
