/*
 * An immutable value that pairs an ActorInfo with a message string and can be passed where a
 * SysMsg is expected. The constructor stores both fields and then calls ProductSupport.init.
 * productPrefix, productArity and productElement describe the object as a named two-slot record.
 * hashCode, toString and productIterator pass this instance to the shared ProductRuntime helper,
 * while equals compares the two fields by hand in the same order.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSupport;
import unnamed.Productlike;
import unnamed.SysMsg;

public class FailedSysMsg implements SysMsg, Function0, Productlike {
    public ActorInfo getActorInfo() {
        return actorInfo;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String productPrefix() {
        return "FailedSysMsg";
    }

    @Override
    public int productArity() {
        return 2;
    }

    /**
     * Slot 0 is the actor info and slot 1 is the message. Any other index, for example 2 or -1,
     * throws IndexOutOfBoundsException with the boxed index as its text.
     */
    @Override
    public Object productElement(int n) {
        switch (n) {
            case 0: {
                return getActorInfo();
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
        return (other instanceof FailedSysMsg);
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
     * Null or foreign types fail the instanceof test and give false. Two nulls in the same field
     * count as equal. The final that.canEqual(this) check lets a subclass that narrows canEqual
     * refuse the match from either side.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof FailedSysMsg) {
                result = true;
            } else {
                result = false;
            }

            if (result) {
                compare:
                {
                    FailedSysMsg that = (FailedSysMsg)other;
                    ActorInfo thisInfo = this.getActorInfo();
                    ActorInfo thatInfo = that.getActorInfo();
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
     * Nulls are stored without a check. Both fields are assigned before ProductSupport.init, so
     * that call sees a populated instance.
     */
    public FailedSysMsg(ActorInfo actorInfo, String message) {
        this.actorInfo = actorInfo;
        this.message = message;
        ProductSupport.init(this);
    }

    private final ActorInfo actorInfo;
    private final String message;
}
