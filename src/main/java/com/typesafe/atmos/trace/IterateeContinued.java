/*
 * Immutable product of three values, info, input and nextInfo, in that element order. Hashing,
 * printing and iteration are handed to ProductRuntime with this object, and equals compares all
 * three fields. Any of them may be null, since the constructor does not check them.
 */
package com.typesafe.atmos.trace;

import unnamed.EventPayload;
import unnamed.TimeRange;
import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductInit;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;

/**
 * Payload for an iteratee continued with an input into its next iteratee.
 */
public class IterateeContinued implements EventPayload, Function0, Productlike {
    /**
     * The iteratee before the step; nextInfo holds the one after it.
     */
    private final IterateeInfo info;

    public IterateeInfo getInfo() {
        return info;
    }

    private final TimeRange input;

    public TimeRange getInput() {
        return input;
    }

    private final IterateeInfo nextInfo;

    public IterateeInfo getNextInfo() {
        return nextInfo;
    }

    @Override
    public String productPrefix() {
        return "IterateeContinued";
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int index) {
        // Indexes follow the constructor's parameter order: 0 is info, 1 is input and 2 is
        // nextInfo. Index 3 or a negative index throws, with the index as its message.
        switch (index) {
            case 0:
                return this.getInfo();
            case 1:
                return this.getInput();
            case 2:
                return this.getNextInfo();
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
        return o instanceof IterateeContinued;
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
            if (!(other instanceof IterateeContinued)) {
                return false;
            }
            IterateeContinued that = (IterateeContinued) other;
            // Each field is compared null-safely, with two nulls counting as equal, and all three
            // must match. For example, (a, r, b) and (b, r, a) differ unless a equals b. The final
            // canEqual call keeps equality symmetric with subclasses.
            return (this.getInfo() == null ? that.getInfo() == null : this.getInfo().equals(that.getInfo()))
                    && (this.getInput() == null ? that.getInput() == null : this.getInput().equals(that.getInput()))
                    && (this.getNextInfo() == null ? that.getNextInfo() == null : this.getNextInfo().equals(that.getNextInfo()))
                    && that.canEqual(this);
        }
    }

    public IterateeContinued(IterateeInfo info, TimeRange input, IterateeInfo nextInfo) {
        super();
        this.info = info;
        this.input = input;
        this.nextInfo = nextInfo;
        // Called after all three fields are assigned, so ProductInit sees them set.
        ProductInit.init(this);
    }
}
