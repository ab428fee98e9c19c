/*
 * Immutable EventStreamAnnotation that records a message string together with sender and recipient
 * ActorInfo. The constructor assigns message, sender and recipient, then calls ProductInit.init.
 * The product methods expose them at positions 0 to 2. hashCode, toString and iteration delegate
 * to ProductRuntime.MODULE$, while equals compares the three fields.
 */
package com.typesafe.atmos.trace;

import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInit;
import unnamed.ProductIterator;

public class EventStreamDeadLetter implements Function0, Productlike, EventStreamAnnotation {
    /**
     * Backs getMessage, which EventStreamAnnotation requires.
     */
    private final String message;

    @Override
    public String getMessage() {
        return message;
    }

    private final ActorInfo sender;

    public ActorInfo getSender() {
        return sender;
    }

    private final ActorInfo recipient;

    public ActorInfo getRecipient() {
        return recipient;
    }


    @Override
    public String productPrefix() {
        return "EventStreamDeadLetter";
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int index) {
        // 0 is the message, 1 the sender and 2 the recipient; index 3 and negatives throw.
        switch (index) {
            case 0:
                return this.getMessage();
            case 1:
                return this.getSender();
            case 2:
                return this.getRecipient();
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
        return o instanceof EventStreamDeadLetter;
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
            if (!(other instanceof EventStreamDeadLetter)) {
                return false;
            }
            EventStreamDeadLetter that = (EventStreamDeadLetter) other;
            // Fields are compared null-safely, so a null sender equals only a null sender. Because
            // of the instanceof check, an EventStreamUnhandledMessage holding identical values is
            // still not equal to this object.
            return (this.getMessage() == null ? that.getMessage() == null : this.getMessage().equals(that.getMessage()))
                    && (this.getSender() == null ? that.getSender() == null : this.getSender().equals(that.getSender()))
                    && (this.getRecipient() == null ? that.getRecipient() == null : this.getRecipient().equals(that.getRecipient()))
                    && that.canEqual(this);
        }
    }

    // Constructor
    public EventStreamDeadLetter(String message, ActorInfo sender, ActorInfo recipient) {
        super();
        this.message = message;
        this.sender = sender;
        this.recipient = recipient;

        // Comes after the three assignments, so the object it receives is fully populated.
        unnamed.ProductInit.init(this);
    }
}
