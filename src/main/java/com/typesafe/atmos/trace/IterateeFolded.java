/*
 * Immutable single-element product carrying an IterateeInfo, which may be null. ProductRuntime
 * provides hashCode, toString and productIterator from this object, and equals checks info
 * null-safely.
 */
package com.typesafe.atmos.trace;

import unnamed.EventPayload;
import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductInit;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;

/**
 * Payload for an iteratee folded.
 */
public class IterateeFolded implements EventPayload, Function0, Productlike {
    private final IterateeInfo info;

    public IterateeInfo getInfo() {
        return info;
    }

    @Override
    public String productPrefix() {
        return "IterateeFolded";
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int index) {
        // Index 0 maps to info, and any other index throws with that index as its message, e.g.
        // productElement(1) fails with "1".
        switch (index) {
            case 0:
                return this.getInfo();
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
        }
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof IterateeFolded;
    }

    @Override
    public int hashCode() {
        return ProductRuntime.MODULE$.productHash(this);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof IterateeFolded)) {
                return false;
            }
            IterateeFolded that = (IterateeFolded) other;
            // A null info matches only a null info; otherwise equals on the info decides. The
            // closing canEqual call asks the other side too, keeping the relation symmetric for
            // subclasses.
            return (this.getInfo() == null ? that.getInfo() == null : this.getInfo().equals(that.getInfo()))
                    && that.canEqual(this);
        }
    }

    public IterateeFolded(IterateeInfo info) {
        super();
        this.info = info;
        // Placed after the field assignment so ProductInit sees info already set.
        ProductInit.init(this);
    }
}
