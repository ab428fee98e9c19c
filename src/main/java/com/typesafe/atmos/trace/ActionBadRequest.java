/*
 * Immutable two-field error payload pairing a RouteRecord with a message string. The fields are
 * exposed by getters and by position through productElement (0 = request, 1 = message). Hashing
 * and printing are delegated to ProductRuntime, while equals compares the fields itself.
 */
package com.typesafe.atmos.trace;

import unnamed.CaseRecord;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSetup;
import unnamed.Productlike;
import unnamed.RouteRecord;

public class ActionBadRequest implements CaseRecord, Productlike, ActionErrorAnnotation {
  private final RouteRecord request;
private final String message;

  public RouteRecord getRequest() {
	return this.request;
}

public String getMessage() {
	return this.message;
}

@Override
public String productPrefix() {
	return "ActionBadRequest";
}

@Override
public int productArity() {
	return 2;
}

/**
 * Index order must match productArity of 2; any index outside 0..1 throws
 * IndexOutOfBoundsException with the boxed index as its message.
 */
@Override
public Object productElement(final int index) {
	switch (index) {
		case 0:
			return this.getRequest();
		case 1:
			return this.getMessage();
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
	return obj instanceof ActionBadRequest;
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
 * Compares the fields null-safely in declaration order, then calls other.canEqual(this), so a
 * subclass that narrows canEqual can refuse equality and keep the relation symmetric.
 */
@Override
public boolean equals(final Object obj) {
	if (this == obj) {
		return true;
	}
	if (obj instanceof ActionBadRequest) {
		ActionBadRequest other = (ActionBadRequest) obj;
		RouteRecord thisRequest = this.getRequest();
		RouteRecord otherRequest = other.getRequest();
		if (thisRequest == null ? otherRequest == null : thisRequest.equals(otherRequest)) {
			String thisMessage = this.getMessage();
			String otherMessage = other.getMessage();
			if ((thisMessage == null ? otherMessage == null : thisMessage.equals(otherMessage)) && other.canEqual(this)) {
				return true;
			}
		}
	}
	return false;
}

public ActionBadRequest(final RouteRecord request, final String message) {
	super();
	this.request = request;
this.message = message;
ProductSetup.init(this);
}
}
