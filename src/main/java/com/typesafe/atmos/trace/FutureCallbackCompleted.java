/*
 * An immutable future annotation with one FutureInfo slot, named FutureCallbackCompleted. Its
 * shape matches the other single-field future annotations: the constructor fills the field and
 * then calls ProductSupport.init. The product methods expose the info at index 0, and hashing,
 * printing and iteration go through ProductRuntime. Only the future info and the canEqual
 * handshake decide equality.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSupport;
import unnamed.Productlike;

public class FutureCallbackCompleted implements Function0, Productlike, FutureAnnotation {
    @Override
    public FutureInfo getFutureInfo() {
        return futureInfo;
    }

    @Override
    public String productPrefix() {
        return "FutureCallbackCompleted";
    }

    @Override
    public int productArity() {
        return 1;
    }

    /**
     * Index 0 returns the future info. Any other index, negative or at least 1, throws
     * IndexOutOfBoundsException with the boxed index as the message.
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
        return (other instanceof FutureCallbackCompleted);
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
     * A null argument or an instance of another class fails instanceof and gives false. Matching
     * infos, or two nulls, still require that.canEqual(this) before true is returned.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof FutureCallbackCompleted) {
                result = true;
            } else {
                result = false;
            }

            if (result) {
                compare:
                {
                    FutureCallbackCompleted that = (FutureCallbackCompleted)other;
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
     * A null FutureInfo is allowed. The field is assigned before ProductSupport.init so the helper
     * sees the value.
     */
    public FutureCallbackCompleted(FutureInfo futureInfo) {
        this.futureInfo = futureInfo;
        ProductSupport.init(this);
    }

    private final FutureInfo futureInfo;
}
