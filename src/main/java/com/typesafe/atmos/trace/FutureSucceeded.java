/*
 * An immutable future annotation for a successful future. It holds the future's FutureInfo, a
 * description string and a result value typed as InfoBase, so a FutureInfo can itself be the
 * value. The constructor stores all three and then calls ProductSupport.init. The product methods
 * expose them as slots 0 to 2 of a record named FutureSucceeded, and ProductRuntime handles
 * hashing, printing and iteration.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.InfoBase;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSupport;
import unnamed.Productlike;

public class FutureSucceeded implements Function0, Productlike, FutureAnnotation {
    @Override
    public FutureInfo getFutureInfo() {
        return futureInfo;
    }

    public String getDescription() {
        return description;
    }

    public InfoBase getValue() {
        return value;
    }

    @Override
    public String productPrefix() {
        return "FutureSucceeded";
    }

    @Override
    public int productArity() {
        return 3;
    }

    /**
     * Slot 0 is the future info, 1 is the description and 2 is the value. With arity 3, index 3 or
     * any negative index throws IndexOutOfBoundsException.
     */
    @Override
    public Object productElement(int n) {
        switch (n) {
            case 0: {
                return getFutureInfo();
            }
            case 1: {
                return getDescription();
            }
            case 2: {
                return getValue();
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
        return (other instanceof FutureSucceeded);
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
     * The fields are compared in slot order: info, then description, then value. Each comparison
     * is null-safe and runs only when the previous one matched, so the first mismatch falls
     * through to result = false. For example, equal infos with descriptions "a" and "b" never
     * reach the value check. The canEqual call from the other side comes last.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof FutureSucceeded) {
                result = true;
            } else {
                result = false;
            }

            if (result) {
                compare:
                {
                    FutureSucceeded that = (FutureSucceeded)other;
                    FutureInfo thisInfo = this.getFutureInfo();
                    FutureInfo thatInfo = that.getFutureInfo();
                    if(thisInfo == null? thatInfo == null : thisInfo.equals(thatInfo)) {
                        String thisDescription = this.getDescription();
                        String thatDescription = that.getDescription();
                        if(thisDescription == null? thatDescription == null : thisDescription.equals(thatDescription)) {
                            InfoBase thisValue = this.getValue();
                            InfoBase thatValue = that.getValue();
                            if(thisValue == null? thatValue == null : thisValue.equals(thatValue)) {
                                if (that.canEqual(this)) {
                                    result = true;
                                    break compare;
                                }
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
     * All three arguments are stored as given, nulls included. They are assigned before
     * ProductSupport.init so that call sees every field.
     */
    public FutureSucceeded(FutureInfo futureInfo, String description, InfoBase value) {
        this.futureInfo = futureInfo;
        this.description = description;
        this.value = value;
        ProductSupport.init(this);
    }

    private final FutureInfo futureInfo;
    private final String description;
    private final InfoBase value;
}
