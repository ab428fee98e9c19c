/*
 * Immutable EventStreamAnnotation that carries a message string plus sender and recipient
 * ActorInfo, the same layout as EventStreamDeadLetter but a distinct type. The constructor assigns
 * the fields in order and then calls ProductInit.init. productElement lists them by position.
 * hashCode, toString and iteration delegate to ProductRuntime.MODULE$, and equals compares all
 * three.
 */
package com.typesafe.atmos.trace;

import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInit;
import unnamed.ProductIterator;

public class EventStreamUnhandledMessage implements Function0, Productlike, EventStreamAnnotation {
    /**
     * Fulfils EventStreamAnnotation.getMessage; may be null, which equals handles.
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
        return "EventStreamUnhandledMessage";
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int index) {
        // Position 0 is the message, 1 the sender and 2 the recipient, mirroring the constructor;
        // other indexes throw.
        switch(index) {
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
        return o instanceof EventStreamUnhandledMessage;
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
            if (!(other instanceof EventStreamUnhandledMessage)) {
                return false;
            }
            EventStreamUnhandledMessage that = (EventStreamUnhandledMessage) other;
            // Each field must match null-safely, and the other side's canEqual must accept this
            // object. A dead-letter record with identical fields fails the earlier instanceof
            // check.
            return (this.getMessage() == null ? that.getMessage() == null : this.getMessage().equals(that.getMessage()))
                    && (this.getSender() == null ? that.getSender() == null : this.getSender().equals(that.getSender()))
                    && (this.getRecipient() == null ? that.getRecipient() == null : this.getRecipient().equals(that.getRecipient()))
                    && that.canEqual(this);
        }
    }

    // Constructor
    public EventStreamUnhandledMessage(String message, ActorInfo sender, ActorInfo recipient) {
        super();
        this.message = message;
        this.sender = sender;
        this.recipient = recipient;

        // Placed after all assignments so the object passed in is complete.
        unnamed.ProductInit.init(this);
    }
}
