/*
 * Immutable two-field EventPayload that pairs a name string with a DispatcherRef held under the
 * name threads. The constructor stores both fields and then calls ProductInit.init. productElement
 * exposes them at positions 0 and 1. hashCode, toString and productIterator delegate to
 * ProductRuntime.MODULE$, and equals compares the two fields null-safely.
 */
package com.typesafe.atmos.trace;

import unnamed.EventPayload;
import unnamed.DispatcherRef;
import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInit;
import unnamed.ProductIterator;

public class DeadlockedThreads implements EventPayload, Function0, Productlike {
    private final String name;

    public String getName() {
        return name;
    }

    /**
     * Typed as DispatcherRef despite the field's name; equals compares it with
     * DispatcherRef.equals.
     */
    private final DispatcherRef threads;

    public DispatcherRef getThreads() {
        return threads;
    }


    @Override
    public String productPrefix() {
        return "DeadlockedThreads";
    }

    @Override
    public int productArity() {
        return 2;
    }

    @Override
    public Object productElement(int index) {
        // 0 returns the name and 1 returns the threads reference. Because arity is 2, index 2
        // already throws.
        switch (index) {
            case 0:
                return this.getName();
            case 1:
                return this.getThreads();
            default:
                throw new IndexOutOfBoundsException(unnamed.NumberBoxer.boxInt(index).toString());
        }
    }

    @Override
    public ProductIterator productIterator() {
        return unnamed.ProductRuntime.MODULE$.iteratorOf(this);
    }


    @Override
    public boolean canEqual(Object o) {
        return o instanceof DeadlockedThreads;
    }


    @Override
    public int hashCode() {
        return unnamed.ProductRuntime.MODULE$.productHash(this);
    }

    @Override
    public String toString() {
        return unnamed.ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof DeadlockedThreads)) {
                return false;
            }
            DeadlockedThreads that = (DeadlockedThreads) other;
            // The name and threads are each compared null-safely. The ending that.canEqual(this)
            // lets a subclass that narrows canEqual keep equality symmetric.
            return (this.getName() == null ? that.getName() == null : this.getName().equals(that.getName()))
                    && (this.getThreads() == null ? that.getThreads() == null : this.getThreads().equals(that.getThreads()))
                    && that.canEqual(this);
        }
    }

    // Constructor
    public DeadlockedThreads(String name, DispatcherRef threads) {
        super();
        this.name = name;
        this.threads = threads;

        // Invoked only after both fields are assigned.
        unnamed.ProductInit.init(this);
    }
}
