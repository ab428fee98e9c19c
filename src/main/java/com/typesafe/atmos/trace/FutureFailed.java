/*
 * An immutable future annotation for a failed future: it holds the future's FutureInfo and a
 * reason string. The constructor stores both and then calls ProductSupport.init. The product
 * methods expose them as slots 0 and 1 of a record named FutureFailed, and ProductRuntime provides
 * the hash, text form and iterator. equals checks the info, then the reason, then canEqual.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSupport;
import unnamed.Productlike;

public class FutureFailed implements Function0, Productlike, FutureAnnotation {
    @Override
    public FutureInfo getFutureInfo() {
        return futureInfo;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String productPrefix() {
        return "FutureFailed";
    }

    @Override
    public int productArity() {
        return 2;
    }

    /**
     * Index 0 gives the future info and index 1 the reason. Index 2 or beyond, or any negative
     * index, throws IndexOutOfBoundsException.
     */
    @Override
    public Object productElement(int n) {
        switch (n) {
            case 0: {
                return getFutureInfo();
            }
            case 1: {
                return getReason();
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
        return (other instanceof FutureFailed);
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
     * The reason is compared only once the infos match. A null reason equals only another null
     * reason. A mismatch at either step, or a canEqual refusal, drops to result = false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof FutureFailed) {
                result = true;
            } else {
                result = false;
            }

            if (result) {
                compare:
                {
                    FutureFailed that = (FutureFailed)other;
                    FutureInfo thisInfo = this.getFutureInfo();
                    FutureInfo thatInfo = that.getFutureInfo();
                    if(thisInfo == null? thatInfo == null : thisInfo.equals(thatInfo)) {
                        String thisReason = this.getReason();
                        String thatReason = that.getReason();
                        if(thisReason == null? thatReason == null : thisReason.equals(thatReason)) {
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
     * Both arguments are stored without checks. Assignment precedes ProductSupport.init so the
     * helper sees both values.
     */
    public FutureFailed(FutureInfo futureInfo, String reason) {
        this.futureInfo = futureInfo;
        this.reason = reason;
        ProductSupport.init(this);
    }

    private final FutureInfo futureInfo;
    private final String reason;
}
