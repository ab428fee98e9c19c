/*
 * Immutable event payload with one TaskInfo field, which it exposes as a ScheduledAnnotation
 * through getInfo and as product element 0. equals returns early for the same reference, compares
 * info with nulls treated safely, and finally requires the other object's canEqual to accept this
 * one. Hashing and toString are delegated to ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductInit;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public class ScheduledCompleted implements Function0, Productlike, ScheduledAnnotation
{
    private final TaskInfo info;
    public TaskInfo getInfo()
    { return this.info; }
    public String productPrefix()
    { return "ScheduledCompleted"; }
    public int productArity()
    { return 1; }
    /**
     * Only index 0 is defined. Indexes such as 1 or -1 throw IndexOutOfBoundsException whose
     * message is the index.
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
    { return other instanceof ScheduledCompleted; }
    public int hashCode()
    { return ProductRuntime.MODULE$.productHash(this); }
    public String toString()
    { return ProductRuntime.MODULE$.productToString(this); }
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        boolean sameType;
        if (other instanceof ScheduledCompleted)
            sameType = true;
        else
            sameType = false;
        if (sameType)
        {
            ScheduledCompleted that = (ScheduledCompleted) other;
            TaskInfo myInfo = this.getInfo();
            TaskInfo otherInfo;
            otherInfo = that.getInfo();
            // A null info matches only a null info, and a non-null one uses TaskInfo.equals.
            if (myInfo == null)
            {
                if (otherInfo != null)
                    return false;
            }
            else if (!myInfo.equals(otherInfo))
                return false;
            boolean symmetric;
            // Requiring the other object's canEqual keeps equality symmetric if a subclass
            // overrides it to refuse this type.
            if (that.canEqual(this))
                symmetric = true;
            else
                symmetric = false;
            return symmetric;
        } else
            return false;
    }
    public ScheduledCompleted(TaskInfo info)
    {
        this.info = info;
        ProductInit.init(this);
    }
}
