/*
 * Immutable event payload pairing a TaskInfo with a String label. It exposes the TaskInfo as a
 * ScheduledAnnotation through getInfo, and both fields are available through getters or by
 * position through productElement. equals compares info first and label second, each with nulls
 * treated safely, and stops at the first mismatch. It then checks that the other object's canEqual
 * accepts this one. hashCode and toString are passed to ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductInit;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;

public class ScheduledOnce implements Function0, Productlike, ScheduledAnnotation
{
    private final TaskInfo info;
    private final String label;
    public TaskInfo getInfo()
    { return this.info; }
    public String getLabel()
    { return this.label; }
    public String productPrefix()
    { return "ScheduledOnce"; }
    public int productArity()
    { return 2; }
    /**
     * Positions follow constructor order: 0 is info and 1 is label. Any other index, such as 2 or
     * -1, throws IndexOutOfBoundsException with the index as its message.
     */
    public Object productElement(int index)
    {
        switch (index)
        {
            case 0:
                return this.getInfo();

            case 1:
                return this.getLabel();

            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(index).toString());
        }
    }
    public ProductIterator productIterator()
    { return ProductRuntime.MODULE$.productIterator(this); }
    public boolean canEqual(Object other)
    { return other instanceof ScheduledOnce; }
    public int hashCode()
    { return ProductRuntime.MODULE$.productHash(this); }
    public String toString()
    { return ProductRuntime.MODULE$.productToString(this); }
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        boolean sameType;
        if (other instanceof ScheduledOnce)
            sameType = true;
        else
            sameType = false;
        if (sameType)
        {
            ScheduledOnce that = (ScheduledOnce) other;
            TaskInfo myInfo = this.getInfo();
            TaskInfo otherInfo = that.getInfo();
            // Two null infos are equal and a single null fails. Otherwise TaskInfo.equals decides,
            // and a mismatch returns false before the label is read.
            if (myInfo == null)
            {
                if (otherInfo != null)
                    return false;
            }
            else if (!myInfo.equals(otherInfo))
                return false;
            String myLabel = this.getLabel();
            String otherLabel = that.getLabel();
            // Labels are compared with String.equals, so case matters: "a" and "A" make two
            // otherwise equal objects unequal. Two null labels count as equal.
            if (myLabel == null)
            {
                if (otherLabel != null)
                    return false;
            }
            else if (!myLabel.equals(otherLabel))
                return false;
            boolean symmetric;
            // The other side's canEqual is consulted last, so a subclass that overrides canEqual
            // cannot make equality one-sided.
            if (that.canEqual(this))
                symmetric = true;
            else
                symmetric = false;
            return symmetric;
        } else
            return false;
    }
    public ScheduledOnce(TaskInfo info, String label)
    {
        this.info = info;
        this.label = label;
        ProductInit.init(this);
    }
}
