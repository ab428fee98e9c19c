/*
 * Immutable three-field EventPayload that holds a name, a type string and PoolStats details. The
 * constructor assigns the fields in that order and then calls ProductInit.init. The product
 * methods list the fields positionally. hashCode, toString and productIterator go through
 * ProductRuntime.MODULE$, and equals checks the same three fields.
 */
package com.typesafe.atmos.trace;

import unnamed.EventPayload;
import unnamed.PoolStats;
import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInit;
import unnamed.ProductIterator;

public class DispatcherStatus implements EventPayload, Function0, Productlike {
    private final String name;

    public String getName() {
        return name;
    }

    /**
     * A plain String, compared with String.equals in equals.
     */
    private final String type;

    public String getType() {
        return type;
    }

    private final PoolStats details;

    public PoolStats getDetails() {
        return details;
    }


    @Override
    public String productPrefix() {
        return "DispatcherStatus";
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int index) {
        // Order is name (0), type (1), then details (2); any other index throws
        // IndexOutOfBoundsException.
        switch (index) {
            case 0:
                return this.getName();
            case 1:
                return this.getType();
            case 2:
                return this.getDetails();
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
        return o instanceof DispatcherStatus;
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
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof DispatcherStatus)) {
                return false;
            }
            DispatcherStatus that = (DispatcherStatus) other;
            // Each of the three fields must match null-safely. The final that.canEqual(this) lets
            // a subclass veto equality from its side as well.
            return (this.getName() == null ? that.getName() == null : this.getName().equals(that.getName()))
                    && (this.getType() == null ? that.getType() == null : this.getType().equals(that.getType()))
                    && (this.getDetails() == null ? that.getDetails() == null : this.getDetails().equals(that.getDetails()))
                    && that.canEqual(this);
        }
    }

    // Constructor
    public DispatcherStatus(String name, String type, PoolStats details) {
        super();
        this.name = name;
        this.type = type;
        this.details = details;

        // Called only once name, type and details are in place.
        unnamed.ProductInit.init(this);
    }
}
