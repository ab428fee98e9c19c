/*
 * Immutable EventStreamAnnotation whose only field is the message string. The constructor stores
 * it and then calls ProductInit.init. productElement exposes it at position 0. hashCode, toString
 * and productIterator pass this object to ProductRuntime.MODULE$.
 */
package com.typesafe.atmos.trace;

import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInit;
import unnamed.ProductIterator;

public class EventStreamError implements Function0, Productlike, EventStreamAnnotation {
    private final String message;

    @Override
    public String getMessage() {
        return message;
    }


    @Override
    public String productPrefix() {
        return "EventStreamError";
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int index) {
        // Arity is 1, so only index 0 returns the message and every other index throws.
        switch (index) {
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
        return o instanceof EventStreamError;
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
            if (!(other instanceof EventStreamError)) {
                return false;
            }
            EventStreamError that = (EventStreamError) other;
            // Requires an EventStreamError. An EventStreamWarning with the same message fails the
            // instanceof check and is never equal, and two null messages compare equal.
            return (this.getMessage() == null ? that.getMessage() == null : this.getMessage().equals(that.getMessage()))
                    && that.canEqual(this);
        }
    }

    // Constructor
    public EventStreamError(String message) {
        super();
        this.message = message;

        // Called only after message has been assigned.
        unnamed.ProductInit.init(this);
    }
}
