/*
 * Immutable SysMsg that records an ActorInfo plus two flags, existenceConfirmed and
 * addressTerminated. The constructor assigns all three and then calls ProductInit.init.
 * productElement boxes the flags so that all positions return Object. This is the one class here
 * that computes hashCode inline from HashCodes instead of through ProductRuntime, so its hash must
 * be kept in step with equals and productArity by hand.
 */
package com.typesafe.atmos.trace;

import unnamed.SysMsg;
import unnamed.ProductRuntime;
import unnamed.HashCodes;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInit;
import unnamed.ProductIterator;

public class DeathWatchSysMsg implements SysMsg, Function0, Productlike {
    private final ActorInfo info;
    public ActorInfo getInfo() {
        return info;
    }

    /**
     * A primitive boolean, so it is never null; equals compares it with ==.
     */
    private final boolean existenceConfirmed;
    public boolean getExistenceConfirmed() {
        return existenceConfirmed;
    }

    private final boolean addressTerminated;
    public boolean getAddressTerminated() {
        return addressTerminated;
    }


    @Override
    public String productPrefix() {
        return "DeathWatchSysMsg";
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int index) {
        switch (index) {
            case 0:
                return this.getInfo();
            case 1:
                // The flags are primitives, so they are boxed before being returned as Object; for
                // example, index 1 yields a boxed true when existence was confirmed.
                return NumberBoxer.boxBoolean(this.getExistenceConfirmed());
            case 2:
                return NumberBoxer.boxBoolean(this.getAddressTerminated());
            default:
                throw new IndexOutOfBoundsException(unnamed.NumberBoxer.boxInt(index).toString());
        }
    }

    @Override
    public ProductIterator productIterator() {
        return unnamed.ProductRuntime.MODULE$.iteratorOf(this);
    }


    @Override
    public boolean canEqual(Object o) {
        return o instanceof DeathWatchSysMsg;
    }


    @Override
    public int hashCode() {
        // Starts from a fixed seed, mixes in anyHash of info, then mixes each flag as 1231 for
        // true or 1237 for false (the values Boolean.hashCode uses), and finalizes with 3, the
        // field count that matches productArity. For example, true and false mix 1231 then 1237. A
        // new field needs its own mix step and a larger count.
        return HashCodes.finalizeHash(HashCodes.mix(HashCodes.mix(HashCodes.mix(-889275714, HashCodes.anyHash(this.getInfo())), this.getExistenceConfirmed() ? 1231 : 1237), this.getAddressTerminated() ? 1231 : 1237), 3);
    }

    @Override
    public String toString() {
        return unnamed.ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. A non-DeathWatchSysMsg returns false. Otherwise info is
        // compared null-safely and the flags with ==, followed by the other side's canEqual.
        if (this != other) {
            if (other instanceof DeathWatchSysMsg) {
                DeathWatchSysMsg daem = (DeathWatchSysMsg) other;
                return (this.getInfo() == null ? daem.getInfo() == null : this.getInfo().equals(daem.getInfo())) && this.getExistenceConfirmed() == daem.getExistenceConfirmed() && this.getAddressTerminated() == daem.getAddressTerminated() && daem.canEqual(this);
            }
            return false;
        } else {
            return true;
        }
    }

    public DeathWatchSysMsg(ActorInfo info, boolean existenceConfirmed, boolean addressTerminated) {
        this.info = info;
        this.existenceConfirmed = existenceConfirmed;
        this.addressTerminated = addressTerminated;

        // Runs after every field is set, so the object it sees is complete.
        unnamed.ProductInit.init(this);
    }
}
