/*
 * An immutable future annotation recording that waiting on a future timed out; it holds the
 * future's FutureInfo plus a message string. The constructor fills both final fields before
 * calling ProductSupport.init. The product methods present the object as a two-slot record named
 * FutureAwaitTimedOut. Hashing, printing and iteration are handed to ProductRuntime, and equality
 * is checked field by field.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSupport;
import unnamed.Productlike;

public class FutureAwaitTimedOut implements Function0, Productlike, FutureAnnotation {
    @Override
    public FutureInfo getFutureInfo() {
        return futureInfo;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String productPrefix() {
        return "FutureAwaitTimedOut";
    }

    @Override
    public int productArity() {
        return 2;
    }

    /**
     * Index 0 returns the future info and index 1 returns the message. Every other index throws
     * IndexOutOfBoundsException carrying the boxed index.
     */
    @Override
    public Object productElement(int n) {
        switch (n) {
            case 0: {
                return getFutureInfo();
            }
            case 1: {
                return getMessage();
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
        return (other instanceof FutureAwaitTimedOut);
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
     * Equality first depends on FutureInfo.equals and then on String.equals, with null matching
     * only null. If either field differs, execution falls through to result = false. The symmetric
     * canEqual call runs last and only when both fields already match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof FutureAwaitTimedOut) {
                result = true;
            } else {
                result = false;
            }

            if (result) {
                compare:
                {
                    FutureAwaitTimedOut that = (FutureAwaitTimedOut)other;
                    FutureInfo thisInfo = this.getFutureInfo();
                    FutureInfo thatInfo = that.getFutureInfo();
                    if(thisInfo == null? thatInfo == null : thisInfo.equals(thatInfo)) {
                        String thisMessage = this.getMessage();
                        String thatMessage = that.getMessage();
                        if(thisMessage == null? thatMessage == null : thisMessage.equals(thatMessage)) {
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
     * Arguments may be null. The field assignments must precede ProductSupport.init so that it
     * never observes unset fields.
     */
    public FutureAwaitTimedOut(FutureInfo futureInfo, String message) {
        this.futureInfo = futureInfo;
        this.message = message;
        ProductSupport.init(this);
    }

    private final FutureInfo futureInfo;
    private final String message;
}
