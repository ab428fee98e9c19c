/*
 * Immutable single-element product holding an ActorInfo, which may be null. ProductRuntime
 * supplies the hash, string form and element iterator from this object, and equals compares the
 * actor null-safely.
 */
package com.typesafe.atmos.trace;

import unnamed.SysMsg;
import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductInit;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;

/**
 * System message linking the given actor.
 */
public class LinkSysMsg implements SysMsg, Function0, Productlike {
    private final ActorInfo actor;

    public ActorInfo getActor() {
        return actor;
    }

    @Override
    public String productPrefix() {
        return "LinkSysMsg";
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int index) {
        // Index 0 gives the actor; anything else throws with the index as the message, e.g.
        // productElement(1) fails with "1".
        switch (index) {
            case 0:
                return this.getActor();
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
        return o instanceof LinkSysMsg;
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
            if (!(other instanceof LinkSysMsg)) {
                return false;
            }
            LinkSysMsg that = (LinkSysMsg) other;
            // Two null actors are equal, otherwise ActorInfo.equals decides. The trailing
            // that.canEqual(this) keeps the relation symmetric when subclasses are involved.
            return (this.getActor() == null ? that.getActor() == null : this.getActor().equals(that.getActor()))
                    && that.canEqual(this);
        }
    }

    public LinkSysMsg(ActorInfo actor) {
        super();
        this.actor = actor;
        // Called after actor is stored, so ProductInit sees the field set.
        ProductInit.init(this);
    }
}
