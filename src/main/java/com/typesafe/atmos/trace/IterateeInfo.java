/*
 * Immutable single-element product holding a Uuid, which may be null. ProductRuntime computes its
 * hash, string and iterator from this object, and equals compares the Uuid null-safely, so two
 * IterateeInfo with equal Uuids are equal.
 */
package com.typesafe.atmos.trace;

import unnamed.InfoBase;
import unnamed.Uuid;
import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductInit;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;

/**
 * Identity of a traced iteratee.
 */
public class IterateeInfo implements InfoBase, Function0, Productlike {
    private final Uuid uuid;

    public Uuid getUuid() {
        return uuid;
    }

    @Override
    public String productPrefix() {
        return "IterateeInfo";
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int index) {
        // Only index 0, the uuid, exists; every other index throws with the index as its message,
        // e.g. "1".
        switch (index) {
            case 0:
                return this.getUuid();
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
        return o instanceof IterateeInfo;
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
            if (!(other instanceof IterateeInfo)) {
                return false;
            }
            IterateeInfo that = (IterateeInfo) other;
            // Two null Uuids count as equal. Afterwards that.canEqual(this) must hold as well, so
            // a subclass that narrows canEqual still gets a symmetric relation.
            return (this.getUuid() == null ? that.getUuid() == null : this.getUuid().equals(that.getUuid()))
                    && that.canEqual(this);
        }
    }

    public IterateeInfo(Uuid uuid) {
        super();
        this.uuid = uuid;
        // Invoked once uuid is assigned, so ProductInit sees a complete object.
        ProductInit.init(this);
    }
}
