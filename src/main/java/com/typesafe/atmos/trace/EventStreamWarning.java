/*
 * Immutable EventStreamAnnotation that holds one message string. The constructor assigns it and
 * then calls ProductInit.init. productElement returns it at position 0. hashCode, toString and
 * productIterator go through ProductRuntime.MODULE$.
 */
package com.typesafe.atmos.trace;

import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInit;
import unnamed.ProductIterator;

public class EventStreamWarning implements Function0, Productlike, EventStreamAnnotation {
    private final String message;
    @Override
    public String getMessage() {
        return message;
    }


    @Override
    public String productPrefix() {
        return "EventStreamWarning";
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int index) {
        // With arity 1, index 0 is the only valid position; index 1 throws.
        switch(index) {
        case 0:
            return this.getMessage();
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
        return o instanceof EventStreamWarning;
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
            if (!(other instanceof EventStreamWarning)) {
                return false;
            }
            EventStreamWarning that = (EventStreamWarning) other;
            // Only an EventStreamWarning can match. An EventStreamError with the same text is
            // rejected by instanceof, and null messages match each other.
            return (this.getMessage() == null ? that.getMessage() == null : this.getMessage().equals(that.getMessage()))
                    && that.canEqual(this);
        }
    }

    // Constructor
    public EventStreamWarning(String message) {
        super();
        this.message = message;

        // Called once message is set, so the object is fully built.
        unnamed.ProductInit.init(this);
    }
}
