/*
 * Immutable record of three values (selection info, a path string and a Flow message) that serves
 * as an ActorSelectionAnnotation. The constructor assigns the fields and only then passes the
 * object to ProductInit.init. productArity and productElement expose the fields by position, in
 * constructor order. hashCode, toString and productIterator each hand this object to the shared
 * ProductRuntime.MODULE$ instance, while equals compares the same three fields, so a new field
 * must be added to the constructor, productArity, productElement and equals together.
 */
package com.typesafe.atmos.trace;

import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Flow;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInit;
import unnamed.ProductIterator;

public class ActorSelectionTold implements Function0,Productlike, ActorSelectionAnnotation {
    /**
     * Returned through getSelectionInfo to meet the ActorSelectionAnnotation contract; it may be
     * null, which equals tolerates.
     */
    private final ActorSelectionInfo info;
    @Override
    public ActorSelectionInfo getSelectionInfo() {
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
        return "ActorSelectionTold";
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int index) {
        // Positions follow constructor order: 0 is the selection info, 1 the path and 2 the
        // message. Any other index, such as 3 or -1, throws.
        switch(index) {
        case 0:
            return this.getSelectionInfo();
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
        return o instanceof ActorSelectionTold;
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
            if (!(other instanceof ActorSelectionTold)) {
                return false;
            }
            ActorSelectionTold that = (ActorSelectionTold) other;
            // Fields are compared null-safely, so two instances with null paths still match. The
            // final that.canEqual(this) lets a subclass that narrows canEqual refuse equality with
            // this class, which keeps equals symmetric.
            return (this.getSelectionInfo() == null ? that.getSelectionInfo() == null : this.getSelectionInfo().equals(that.getSelectionInfo()))
                    && (this.getPath() == null ? that.getPath() == null : this.getPath().equals(that.getPath()))
                    && (this.getMessage() == null ? that.getMessage() == null : this.getMessage().equals(that.getMessage()))
                    && that.canEqual(this);
        }
    }

    // Constructor
    public ActorSelectionTold(ActorSelectionInfo info, String path, Flow message) {
        super();
        this.info = info;
        this.path = path;
        this.message = message;

        // Called last, so the object it receives already holds all three final field values.
        unnamed.ProductInit.init(this);
    }
}
