/*
 * Immutable three-field record (actor info, a path string and a Flow message) that satisfies
 * ActorAnnotation through getActor. Construction assigns every field before calling
 * ProductInit.init. productPrefix, productArity and productElement describe the record
 * positionally. hashCode, toString and productIterator delegate to ProductRuntime.MODULE$, and
 * equals checks the same fields in the same order.
 */
package com.typesafe.atmos.trace;

import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Flow;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInit;
import unnamed.ProductIterator;

public class ActorTold implements Function0, Productlike, ActorAnnotation {
    /**
     * Exposed as getActor, the ActorAnnotation accessor, rather than under its own field name.
     */
    private final ActorInfo info;

    @Override
    public ActorInfo getActor() {
        return info;
    }

    private final String path;

    public String getPath() {
        return path;
    }

    private final Flow message;

    public Flow getMessage() {
        return message;
    }


    @Override
    public String productPrefix() {
        return "ActorTold";
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int index) {
        // Index 0 is the actor, 1 the path and 2 the message, matching productArity 3. Anything
        // outside 0 to 2 throws IndexOutOfBoundsException with a message built from the boxed
        // index.
        switch (index) {
            case 0:
                return this.getActor();
            case 1:
                return this.getPath();
            case 2:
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
        return o instanceof ActorTold;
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
            if (!(other instanceof ActorTold)) {
                return false;
            }
            ActorTold that = (ActorTold) other;
            // A null field equals only a null field. The trailing that.canEqual(this) asks the
            // other object as well, so a subclass that rejects ActorTold in canEqual makes both
            // directions return false.
            return (this.getActor() == null ? that.getActor() == null : this.getActor().equals(that.getActor()))
                    && (this.getPath() == null ? that.getPath() == null : this.getPath().equals(that.getPath()))
                    && (this.getMessage() == null ? that.getMessage() == null : this.getMessage().equals(that.getMessage()))
                    && that.canEqual(this);
        }
    }

    // Constructor
    public ActorTold(ActorInfo info, String path, Flow message) {
        super();
        this.info = info;
        this.path = path;
        this.message = message;

        // Runs after the three assignments; placing it earlier would hand out an object whose
        // fields are still null.
        unnamed.ProductInit.init(this);
    }
}
