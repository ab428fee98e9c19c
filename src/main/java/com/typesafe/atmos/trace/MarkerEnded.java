/*
 * Immutable product with one element, a name that may be null. ProductRuntime derives its hash,
 * text and iterator from this object, and equals compares names null-safely.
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
 * Immutable payload marking the end of a named marker span.
 */
public class MarkerEnded implements EventPayload, Function0, Productlike {
    private final String name;

    public String getName() {
        return name;
    }

    @Override
    public String productPrefix() {
        return "MarkerEnded";
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int index) {
        // Index 0 returns the name. Other indexes throw with the index as the message, for example
        // productElement(1) fails with "1".
        switch (index) {
            case 0:
                return this.getName();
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
        return o instanceof MarkerEnded;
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
            if (!(other instanceof MarkerEnded)) {
                return false;
            }
            MarkerEnded that = (MarkerEnded) other;
            // Two null names are equal; otherwise String.equals decides. Then that.canEqual(this)
            // also has to agree, so equality stays symmetric with subclasses.
            return (this.getName() == null ? that.getName() == null : this.getName().equals(that.getName()))
                    && that.canEqual(this);
        }
    }

    public MarkerEnded(String name) {
        super();
        this.name = name;
        // Comes after name is assigned, so ProductInit sees the finished object.
        ProductInit.init(this);
    }
}
