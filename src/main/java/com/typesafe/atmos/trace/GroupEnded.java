/*
 * An immutable group annotation holding a single name string, under the product name GroupEnded.
 * The constructor stores the name and then calls ProductSupport.init. The product methods expose
 * the name as the only slot, and hashCode, toString and productIterator are delegated to
 * ProductRuntime with this instance. equals compares the name and asks the other object's
 * canEqual.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSupport;
import unnamed.Productlike;

public class GroupEnded implements Function0, Productlike, GroupAnnotation {
    public String getName() {
        return name;
    }

    @Override
    public String productPrefix() {
        return "GroupEnded";
    }

    @Override
    public int productArity() {
        return 1;
    }

    /**
     * Index 0 returns the name. Any other index, such as 1, throws IndexOutOfBoundsException with
     * the boxed index.
     */
    @Override
    public Object productElement(int n) {
        switch (n) {
            case 0: {
                return getName();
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
        return (other instanceof GroupEnded);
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
     * Two GroupEnded values are equal when their names are equal, or both are null, and the other
     * accepts this object through canEqual. A null argument or another type gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof GroupEnded) {
                result = true;
            } else {
                result = false;
            }

            if (result) {
                compare:
                {
                    GroupEnded that = (GroupEnded)other;
                    String thisName = this.getName();
                    String thatName = that.getName();
                    if(thisName == null? thatName == null : thisName.equals(thatName)) {
                        if (that.canEqual(this)) {
                            result = true;
                            break compare;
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
     * The name may be null. It is set before ProductSupport.init runs.
     */
    public GroupEnded(String name) {
        this.name = name;
        ProductSupport.init(this);
    }

    private final String name;
}
