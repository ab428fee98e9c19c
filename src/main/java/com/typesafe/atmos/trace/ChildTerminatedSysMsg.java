/*
 * Immutable single-field system message that carries the ActorInfo of a child and implements
 * SysMsg. The constructor stores the info and then calls ProductInit.init. The product methods
 * expose that one value at position 0. hashCode, toString and iteration go through
 * ProductRuntime.MODULE$.
 */
package com.typesafe.atmos.trace;

import unnamed.SysMsg;
import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInit;
import unnamed.ProductIterator;

public class ChildTerminatedSysMsg implements SysMsg,Function0,Productlike {
    private final ActorInfo info;
    public ActorInfo getInfo() {
        return info;
    }


    @Override
    public String productPrefix() {
        return "ChildTerminatedSysMsg";
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int index) {
        // With arity 1, only index 0 is valid; for example, index 1 throws.
        switch(index) {
        case 0:
            return this.getInfo();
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
        return o instanceof ChildTerminatedSysMsg;
    }



    @Override
    public int hashCode() {
        return unnamed.ProductRuntime.MODULE$.productHash(this);
    }

    @Override
    public String toString() {
        return unnamed.ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else {
            if (!(other instanceof ChildTerminatedSysMsg)) {
                return false;
            }
            ChildTerminatedSysMsg that = (ChildTerminatedSysMsg) other;
            // Equal only when both infos are null or info.equals holds, and the other side's
            // canEqual also accepts this object.
            return (this.getInfo() == null ? that.getInfo() == null : this.getInfo().equals(that.getInfo()))
                    && that.canEqual(this);
        }
    }

    // Constructor
    public ChildTerminatedSysMsg(ActorInfo info) {
        super();
        this.info = info;

        // Called after info is assigned, so the passed object is fully built.
        unnamed.ProductInit.init(this);
    }
}
