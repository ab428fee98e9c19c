/*
 * Immutable event payload carrying one TaskInfo, which it exposes as a RunnableAnnotation through
 * getInfo and as product element 0. equals checks identity first, then the TaskInfo with nulls
 * treated safely, then the other side's canEqual. Hashing and toString are handed to
 * ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductInit;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public class RunnableScheduled implements Function0, Productlike, RunnableAnnotation
{
    private final TaskInfo info;
    public TaskInfo getInfo()
    { return this.info; }
    public String productPrefix()
    { return "RunnableScheduled"; }
    public int productArity()
    { return 1; }
    /**
     * A single field means only index 0 succeeds. An index such as 1 or -1 throws
     * IndexOutOfBoundsException, and its message is the index as text.
     */
    public Object productElement(int index)
    {
        switch (index)
        {
            case 0:
                return this.getInfo();

            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(index).toString());
        }
    }
    public ProductIterator productIterator()
    { return ProductRuntime.MODULE$.productIterator(this); }
    public boolean canEqual(Object other)
    { return other instanceof RunnableScheduled; }
    public int hashCode()
    { return ProductRuntime.MODULE$.productHash(this); }
    public String toString()
    { return ProductRuntime.MODULE$.productToString(this); }
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        boolean sameType;
        if (other instanceof RunnableScheduled)
            sameType = true;
        else
            sameType = false;
        if (sameType)
        {
            RunnableScheduled that = (RunnableScheduled) other;
            TaskInfo myInfo = this.getInfo();
            TaskInfo otherInfo;
            otherInfo = that.getInfo();
            // A null info equals only another null info. A non-null one defers to TaskInfo.equals.
            if (myInfo == null)
            {
                if (otherInfo != null)
                    return false;
            }
            else if (!myInfo.equals(otherInfo))
                return false;
            boolean symmetric;
            // The other side's canEqual must also accept this, so a subclass that narrows canEqual
            // cannot make equality one-sided.
            if (that.canEqual(this))
                symmetric = true;
            else
                symmetric = false;
            return symmetric;
        } else
            return false;
    }
    public RunnableScheduled(TaskInfo info)
    {
        this.info = info;
        ProductInit.init(this);
    }
}
