/*
 * An immutable future annotation linking a future's FutureInfo to a TaskInfo, named
 * FutureScheduled. The constructor stores both values and then calls ProductSupport.init. The
 * product methods expose the future info at index 0 and the task info at index 1. ProductRuntime
 * supplies the hash, text form and iterator, and equals compares both fields by hand before the
 * canEqual check.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSupport;
import unnamed.Productlike;

public class FutureScheduled implements Function0, Productlike, FutureAnnotation {
    @Override
    public FutureInfo getFutureInfo() {
        return futureInfo;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    @Override
    public String productPrefix() {
        return "FutureScheduled";
    }

    @Override
    public int productArity() {
        return 2;
    }

    /**
     * Index 0 returns the future info and index 1 the task info. Any other index throws
     * IndexOutOfBoundsException with the boxed index as text.
     */
    @Override
    public Object productElement(int n) {
        switch (n) {
            case 0: {
                return getFutureInfo();
            }
            case 1: {
                return getTaskInfo();
            }
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.box(n).toString());
        }
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }

    @Override
    public boolean canEqual(Object other) {
        return (other instanceof FutureScheduled);
    }

    @Override
    public int hashCode() {
        return ProductRuntime.MODULE$.productHash(this);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    /**
     * Equality depends on FutureInfo.equals and then TaskInfo.equals, each null-safe so that two
     * nulls match. The TaskInfo comparison is skipped when the infos already differ. A final
     * canEqual from the other side must also pass.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof FutureScheduled) {
                result = true;
            } else {
                result = false;
            }

            if (result) {
                compare:
                {
                    FutureScheduled that = (FutureScheduled)other;
                    FutureInfo thisInfo = this.getFutureInfo();
                    FutureInfo thatInfo = that.getFutureInfo();
                    if(thisInfo == null? thatInfo == null : thisInfo.equals(thatInfo)) {
                        TaskInfo thisTask = this.getTaskInfo();
                        TaskInfo thatTask = that.getTaskInfo();
                        if(thisTask == null? thatTask == null : thisTask.equals(thatTask)) {
                            if (that.canEqual(this)) {
                                result = true;
                                break compare;
                            }
                        }
                    }

                    result = false;
                }

                if(result) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Neither argument is checked for null. Both are assigned before ProductSupport.init runs.
     */
    public FutureScheduled(FutureInfo futureInfo, TaskInfo taskInfo) {
        this.futureInfo = futureInfo;
        this.taskInfo = taskInfo;
        ProductSupport.init(this);
    }

    private final FutureInfo futureInfo;
    private final TaskInfo taskInfo;
}
