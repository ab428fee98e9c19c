/*
 * An immutable system message naming two actors, target and subject, both of type ActorInfo, with
 * value equality over the pair. Target is product element 0 and subject element 1. hashCode and
 * toString are delegated to ProductRuntime with this instance, so the arity and element order here
 * define both.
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
 * System message: the subject stops watching the target.
 */
public class UnwatchSysMsg implements SysMsg, Function0, Productlike {
    /**
     * Element 0; may be null, and two null targets compare equal.
     */
    private final ActorInfo target;

    public ActorInfo getTarget() {
        return target;
    }

    /**
     * Element 1; may be null like target.
     */
    private final ActorInfo subject;

    public ActorInfo getSubject() {
        return subject;
    }

    @Override
    public String productPrefix() {
        return "UnwatchSysMsg";
    }

    @Override
    public int productArity() {
        return 2;
    }

    @Override
    public Object productElement(int index) {
        // Order is target then subject; any other index throws with the index as its message.
        switch (index) {
            case 0:
                return this.getTarget();
            case 1:
                return this.getSubject();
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
        return o instanceof UnwatchSysMsg;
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
        // The same reference is equal without comparing fields.
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof UnwatchSysMsg)) {
                return false;
            }
            UnwatchSysMsg that = (UnwatchSysMsg) other;
            // Both fields are compared null-safely and in order. The final canEqual call on the
            // other object keeps the check symmetric when a subclass narrows canEqual.
            return (this.getTarget() == null ? that.getTarget() == null : this.getTarget().equals(that.getTarget()))
                    && (this.getSubject() == null ? that.getSubject() == null : this.getSubject().equals(that.getSubject()))
                    && that.canEqual(this);
        }
    }

    /**
     * Both parameters have the same type, so swapping them at a call site compiles but exchanges
     * target and subject.
     */
    public UnwatchSysMsg(ActorInfo target, ActorInfo subject) {
        super();
        this.target = target;
        this.subject = subject;
        // Called only after both fields are set.
        ProductInit.init(this);
    }
}
