/*
 * Immutable system-message value carrying one ActorInfo, exposed through getActor and as product
 * element 0. Unlike the zero-field system messages, two instances are compared by their actor
 * field. equals treats nulls safely and then asks the other object's canEqual. hashCode and
 * toString are handed to ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductInit;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;
import unnamed.SysMsg;

public class SuperviseSysMsg implements SysMsg, Function0, Productlike
{
    private final ActorInfo actor;
    public ActorInfo getActor()
    { return this.actor; }
    public String productPrefix()
    { return "SuperviseSysMsg"; }
    public int productArity()
    { return 1; }
    /**
     * Only index 0 returns the actor. Any other index, such as 1 or -1, throws
     * IndexOutOfBoundsException with the index as its message.
     */
    public Object productElement(int index)
    {
        switch (index)
        {
            case 0:
                return this.getActor();

            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(index).toString());
        }
    }
    public ProductIterator productIterator()
    { return ProductRuntime.MODULE$.productIterator(this); }
    public boolean canEqual(Object other)
    { return other instanceof SuperviseSysMsg; }
    public int hashCode()
    { return ProductRuntime.MODULE$.productHash(this); }
    public String toString()
    { return ProductRuntime.MODULE$.productToString(this); }
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        boolean sameType;
        if (other instanceof SuperviseSysMsg)
            sameType = true;
        else
            sameType = false;
        if (sameType)
        {
            SuperviseSysMsg that = (SuperviseSysMsg) other;
            ActorInfo myActor = this.getActor();
            ActorInfo otherActor;
            otherActor = that.getActor();
            // Two null actors count as equal and one null is a mismatch. Otherwise
            // ActorInfo.equals decides.
            if (myActor == null)
            {
                if (otherActor != null)
                    return false;
            }
            else if (!myActor.equals(otherActor))
                return false;
            boolean symmetric;
            // The other object's canEqual must accept this one too, which keeps equality symmetric
            // if a subclass overrides canEqual.
            if (that.canEqual(this))
                symmetric = true;
            else
                symmetric = false;
            return symmetric;
        } else
            return false;
    }
    public SuperviseSysMsg(ActorInfo actor)
    {
        this.actor = actor;
        ProductInit.init(this);
    }
}
