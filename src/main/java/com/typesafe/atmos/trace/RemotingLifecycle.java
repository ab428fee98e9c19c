/*
 * Immutable event payload holding one Address, four Flow values and one DispatcherRef, all set
 * once in the constructor. Each field can be read through its getter or by position through
 * productElement, where the order matches the constructor: actor is 0 and info is 5. equals
 * compares all six fields in that order, treating nulls safely, and then asks the other object's
 * canEqual. hashCode and toString are passed to the shared ProductRuntime helper.
 */
package com.typesafe.atmos.trace;

import unnamed.Address;
import unnamed.DispatcherRef;
import unnamed.EventPayload;
import unnamed.Flow;
import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductInit;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public class RemotingLifecycle implements EventPayload, Function0, Productlike
{
    private final Address actor;
    private final Flow remote;
    private final Flow local;
    private final Flow inbound;
    private final Flow outbound;
    private final DispatcherRef info;
    public Address getActor()
    { return this.actor; }
    public Flow getRemote()
    { return this.remote; }
    public Flow getLocal()
    { return this.local; }
    public Flow getInbound()
    { return this.inbound; }
    public Flow getOutbound()
    { return this.outbound; }
    public DispatcherRef getInfo()
    { return this.info; }
    public String productPrefix()
    { return "RemotingLifecycle"; }
    public int productArity()
    { return 6; }
    /**
     * Maps a position to a field in constructor order. Any index outside 0 to 5, such as 6 or -1,
     * throws IndexOutOfBoundsException, and its message is the index as text.
     */
    public Object productElement(int index)
    {
        switch (index)
        {
            case 0:
                return this.getActor();

            case 1:
                return this.getRemote();

            case 2:
                return this.getLocal();

            case 3:
                return this.getInbound();

            case 4:
                return this.getOutbound();

            case 5:
                return this.getInfo();

            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(index).toString());
        }
    }
    public ProductIterator productIterator()
    { return ProductRuntime.MODULE$.productIterator(this); }
    public boolean canEqual(Object other)
    { return other instanceof RemotingLifecycle; }
    /**
     * Hashing is passed to ProductRuntime instead of being done field by field here. If the set of
     * fields that equals compares changes, equal objects must still produce equal hashes.
     */
    public int hashCode()
    { return ProductRuntime.MODULE$.productHash(this); }
    public String toString()
    { return ProductRuntime.MODULE$.productToString(this); }
    public boolean equals(Object other)
    {
        // When both are the same reference, the method returns at once and reads no field.
        if (this == other)
            return true;
        boolean sameType;
        if (other instanceof RemotingLifecycle)
            sameType = true;
        else
            sameType = false;
        if (sameType)
        {
            RemotingLifecycle that = (RemotingLifecycle) other;
            Address myActor = this.getActor();
            Address otherActor = that.getActor();
            // Each pair of fields is compared the same way. Two nulls count as equal, a single
            // null fails, and otherwise the field's own equals decides. The first mismatch returns
            // false without checking later fields. For example, if actor is null on both sides it
            // passes and remote is checked next.
            if (myActor == null)
            {
                if (otherActor != null)
                    return false;
            }
            else if (!myActor.equals(otherActor))
                return false;
            Flow myFlow = this.getRemote();
            Flow otherFlow = that.getRemote();
            if (myFlow == null)
            {
                if (otherFlow != null)
                    return false;
            }
            else if (!myFlow.equals(otherFlow))
                return false;
            myFlow = this.getLocal();
            otherFlow = that.getLocal();
            if (myFlow == null)
            {
                if (otherFlow != null)
                    return false;
            }
            else if (!myFlow.equals(otherFlow))
                return false;
            myFlow = this.getInbound();
            otherFlow = that.getInbound();
            if (myFlow == null)
            {
                if (otherFlow != null)
                    return false;
            }
            else if (!myFlow.equals(otherFlow))
                return false;
            myFlow = this.getOutbound();
            otherFlow = that.getOutbound();
            if (myFlow == null)
            {
                if (otherFlow != null)
                    return false;
            }
            else if (!myFlow.equals(otherFlow))
                return false;
            DispatcherRef myInfo = this.getInfo();
            DispatcherRef otherInfo;
            otherInfo = that.getInfo();
            if (myInfo == null)
            {
                if (otherInfo != null)
                    return false;
            }
            else if (!myInfo.equals(otherInfo))
                return false;
            boolean symmetric;
            // Only after all six fields match is the other object's canEqual consulted. This way a
            // subclass that overrides canEqual to reject this type keeps equality symmetric.
            if (that.canEqual(this))
                symmetric = true;
            else
                symmetric = false;
            return symmetric;
        } else
            return false;
    }
    public RemotingLifecycle(Address actor, Flow remote, Flow local, Flow inbound, Flow outbound, DispatcherRef info)
    {
        this.actor = actor;
        this.remote = remote;
        this.local = local;
        this.inbound = inbound;
        this.outbound = outbound;
        this.info = info;
        // Runs last, after every field is assigned, so ProductInit.init is handed a fully built
        // object.
        ProductInit.init(this);
    }
}
