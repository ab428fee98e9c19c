/*
 * Immutable two-element product of a name and a value, in that order, either of which may be null.
 * ProductRuntime builds its hash, string and iterator from this object, and equals requires both
 * fields to match null-safely.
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
 * Immutable payload of a named marker with its value.
 */
public class Marker implements EventPayload, Function0, Productlike {
    private final String name;

    public String getName() {
        return name;
    }

    private final String value;

    public String getValue() {
        return value;
    }

    @Override
    public String productPrefix() {
        return "Marker";
    }

    @Override
    public int productArity() {
        return 2;
    }

    @Override
    public Object productElement(int index) {
        // Index 0 is name and 1 is value; any other index, e.g. 2, throws with that index as its
        // message.
        switch (index) {
            case 0:
                return this.getName();
            case 1:
                return this.getValue();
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
        return o instanceof Marker;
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
            if (!(other instanceof Marker)) {
                return false;
            }
            Marker that = (Marker) other;
            // Both fields must match, with two nulls counting as equal, so Marker("a", null)
            // equals Marker("a", null) but not Marker("a", "x"). The final canEqual call keeps
            // equality symmetric with subclasses.
            return (this.getName() == null ? that.getName() == null : this.getName().equals(that.getName()))
                    && (this.getValue() == null ? that.getValue() == null : this.getValue().equals(that.getValue()))
                    && that.canEqual(this);
        }
    }

    public Marker(String name, String value) {
        super();
        this.name = name;
        this.value = value;
        // Runs after both fields are set, so ProductInit sees name and value in place.
        ProductInit.init(this);
    }
}
