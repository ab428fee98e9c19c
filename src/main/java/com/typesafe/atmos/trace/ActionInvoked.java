/*
 * Immutable payload wrapping one ActionInvocationInfo, exposed by a getter and as the single
 * product element. Equality is structural on that field, with a canEqual check so subclasses can
 * keep it symmetric. The hash and string form are produced by ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.ActionInvocationInfo;
import unnamed.CaseRecord;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSetup;
import unnamed.Productlike;

public class ActionInvoked implements CaseRecord, Productlike, ActionAnnotation {
  private final ActionInvocationInfo invocation;

  public ActionInvocationInfo getInvocation() {
	return this.invocation;
}

@Override
public String productPrefix() {
	return "ActionInvoked";
}

@Override
public int productArity() {
	return 1;
}

/**
 * Arity is 1, so index 0 yields the invocation and every other index throws
 * IndexOutOfBoundsException.
 */
@Override
public Object productElement(final int index) {
	switch (index) {
		case 0:
			return this.getInvocation();
		default:
			throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
	}
}

@Override
public ProductIterator productIterator() {
	return ProductRuntime.MODULE$.iteratorOf(this);
}

@Override
public boolean canEqual(final Object obj) {
	return obj instanceof ActionInvoked;
}

@Override
public int hashCode() {
	return ProductRuntime.MODULE$.hashOf(this);
}

@Override
public String toString() {
	return ProductRuntime.MODULE$.stringOf(this);
}

/**
 * Equal when the invocations are both null or equal and other.canEqual(this) holds; any argument
 * that is not an ActionInvoked, including null, returns false.
 */
@Override
public boolean equals(final Object obj) {
	if (this == obj) {
		return true;
	}
	if (obj instanceof ActionInvoked) {
		ActionInvoked other = (ActionInvoked) obj;
		ActionInvocationInfo thisInvocation = this.getInvocation();
		ActionInvocationInfo otherInvocation = other.getInvocation();
		if ((thisInvocation == null ? otherInvocation == null : thisInvocation.equals(otherInvocation)) && other.canEqual(this)) {
			return true;
		}
	}
	return false;
}

/**
 * Stores the argument unchecked, then calls ProductSetup.init once the field is set.
 */
public ActionInvoked(final ActionInvocationInfo invocation) {
	super();
	this.invocation = invocation;
ProductSetup.init(this);
}
}
