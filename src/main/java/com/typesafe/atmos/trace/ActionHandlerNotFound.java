/*
 * Immutable error payload carrying only a RouteRecord, exposed through getRequest and as product
 * element 0. Equality compares that single field null-safely and then asks the other object's
 * canEqual. HashCode and toString delegate to ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.CaseRecord;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSetup;
import unnamed.Productlike;
import unnamed.RouteRecord;

public class ActionHandlerNotFound implements CaseRecord, Productlike, ActionErrorAnnotation {
  private final RouteRecord request;

  public RouteRecord getRequest() {
	return this.request;
}

@Override
public String productPrefix() {
	return "ActionHandlerNotFound";
}

@Override
public int productArity() {
	return 1;
}

/**
 * Only index 0 is valid, matching productArity 1; any other index throws with the boxed index as
 * its message.
 */
@Override
public Object productElement(final int index) {
	switch (index) {
		case 0:
			return this.getRequest();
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
	return obj instanceof ActionHandlerNotFound;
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
 * Reference identity short-circuits first; otherwise the other object must be an
 * ActionHandlerNotFound whose request is equal or also null.
 */
@Override
public boolean equals(final Object obj) {
	if (this == obj) {
		return true;
	}
	if (obj instanceof ActionHandlerNotFound) {
		ActionHandlerNotFound other = (ActionHandlerNotFound) obj;
		RouteRecord thisRequest = this.getRequest();
		RouteRecord otherRequest = other.getRequest();
		if ((thisRequest == null ? otherRequest == null : thisRequest.equals(otherRequest)) && other.canEqual(this)) {
			return true;
		}
	}
	return false;
}

public ActionHandlerNotFound(final RouteRecord request) {
	super();
	this.request = request;
ProductSetup.init(this);
}
}
