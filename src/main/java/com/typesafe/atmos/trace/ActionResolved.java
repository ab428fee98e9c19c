/*
 * Immutable payload wrapping one ActionResolvedInfo, exposed by getResolution and as product
 * element 0. Equals compares that field null-safely and lets the other object's canEqual decide
 * last. HashCode, toString and productIterator all delegate to ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.ActionResolvedInfo;
import unnamed.CaseRecord;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSetup;
import unnamed.Productlike;

public class ActionResolved implements CaseRecord, Productlike, ActionAnnotation {
  private final ActionResolvedInfo resolution;

  public ActionResolvedInfo getResolution() {
	return this.resolution;
}

@Override
public String productPrefix() {
	return "ActionResolved";
}

@Override
public int productArity() {
	return 1;
}

/**
 * Arity is 1, so only index 0 is valid; any other index throws with the boxed index as its
 * message.
 */
@Override
public Object productElement(final int index) {
	switch (index) {
		case 0:
			return this.getResolution();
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
	return obj instanceof ActionResolved;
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
 * Identical references return true at once; otherwise the resolutions must be both null or equal
 * and other.canEqual(this) must accept.
 */
@Override
public boolean equals(final Object obj) {
	if (this == obj) {
		return true;
	}
	if (obj instanceof ActionResolved) {
		ActionResolved other = (ActionResolved) obj;
		ActionResolvedInfo thisResolution = this.getResolution();
		ActionResolvedInfo otherResolution = other.getResolution();
		if ((thisResolution == null ? otherResolution == null : thisResolution.equals(otherResolution)) && other.canEqual(this)) {
			return true;
		}
	}
	return false;
}

/**
 * The argument is stored as given, null included, before ProductSetup.init runs.
 */
public ActionResolved(final ActionResolvedInfo resolution) {
	super();
	this.resolution = resolution;
ProductSetup.init(this);
}
}
