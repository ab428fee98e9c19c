/*
 * Immutable event payload pairing an ActorInfo with a SysMsg, exposed as a SysMsgAnnotation
 * through getActor and getMessage. Both fields are also available by position through
 * productElement. equals compares actor first and message second, each with nulls treated safely,
 * and then checks the other object's canEqual. hashCode and toString are passed to ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductInit;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;
import unnamed.SysMsg;

public class SysMsgCompleted implements Function0, Productlike, SysMsgAnnotation
{
    private final ActorInfo actor;
    private final SysMsg message;
    public ActorInfo getActor()
    { return this.actor; }
    public SysMsg getMessage()
    { return this.message; }
    public String productPrefix()
    { return "SysMsgCompleted"; }
    public int productArity()
    { return 2; }
    /**
     * Positions follow constructor order: 0 is actor and 1 is message. Any other index, such as 2
     * or -1, throws IndexOutOfBoundsException whose message is the index.
     */
    public Object productElement(int index)
    {
        switch (index)
        {
            case 0:
                return this.getActor();

            case 1:
                return this.getMessage();

            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(index).toString());
        }
    }
    public ProductIterator productIterator()
    { return ProductRuntime.MODULE$.productIterator(this); }
    public boolean canEqual(Object other)
    { return other instanceof SysMsgCompleted; }
    public int hashCode()
    { return ProductRuntime.MODULE$.productHash(this); }
    public String toString()
    { return ProductRuntime.MODULE$.productToString(this); }
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        boolean sameType;
        if (other instanceof SysMsgCompleted)
            sameType = true;
        else
            sameType = false;
        if (sameType)
        {
            SysMsgCompleted that = (SysMsgCompleted) other;
            ActorInfo myActor = this.getActor();
            ActorInfo otherActor = that.getActor();
            // Two null actors are equal and a single null fails. Otherwise ActorInfo.equals
            // decides, and a mismatch returns false before the message is read.
            if (myActor == null)
            {
                if (otherActor != null)
                    return false;
            }
            else if (!myActor.equals(otherActor))
                return false;
            SysMsg myMessage = this.getMessage();
            SysMsg otherMessage = that.getMessage();
            // Messages are compared with SysMsg.equals. For the shared ResumeSysMsg$ and
            // SuspendSysMsg$ instances, which keep Object.equals, this means identity. So two
            // events with the same actor and ResumeSysMsg$.MODULE$ are equal, but swapping one
            // message to SuspendSysMsg$.MODULE$ makes them unequal. Two null messages count as
            // equal.
            if (myMessage == null)
            {
                if (otherMessage != null)
                    return false;
            }
            else if (!myMessage.equals(otherMessage))
                return false;
            boolean symmetric;
            // The other side's canEqual runs last, so a subclass that rejects SysMsgCompleted
            // keeps equality symmetric.
            if (that.canEqual(this))
                symmetric = true;
            else
                symmetric = false;
            return symmetric;
        } else
            return false;
    }
    public SysMsgCompleted(ActorInfo actor, SysMsg message)
    {
        this.actor = actor;
        this.message = message;
        // ProductInit.init is called only after both fields are assigned.
        ProductInit.init(this);
    }
}
