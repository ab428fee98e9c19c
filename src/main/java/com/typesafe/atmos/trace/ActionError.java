/*
 * Immutable three-field error payload holding a RouteRecord, a message and a KindSeq of details.
 * The product view exposes them in that order at indices 0 to 2. Equals walks them in the same
 * order and stops at the first mismatch before consulting canEqual. Hashing and text rendering go
 * to ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.CaseRecord;
import unnamed.KindSeq;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSetup;
import unnamed.Productlike;
import unnamed.RouteRecord;

public class ActionError implements CaseRecord, Productlike, ActionErrorAnnotation {
  private final RouteRecord request;
private final String message;
private final KindSeq details;

  public RouteRecord getRequest() {
	return this.request;
}

public String getMessage() {
	return this.message;
}

public KindSeq getDetails() {
	return this.details;
}

@Override
public String productPrefix() {
	return "ActionError";
}

@Override
public int productArity() {
	return 3;
}

/**
 * Keep these cases aligned with productArity 3 and the constructor order; index 3 or a negative
 * index throws IndexOutOfBoundsException.
 */
@Override
public Object productElement(final int index) {
	switch (index) {
		case 0:
			return this.getRequest();
		case 1:
			return this.getMessage();
		case 2:
			return this.getDetails();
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
	return obj instanceof ActionError;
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
 * Each field is compared null-safely: two nulls match, one null fails, and otherwise the field's
 * own equals decides. Only after all three fields match does other.canEqual(this) get a veto.
 */
@Override
public boolean equals(final Object obj) {
	if (this == obj) {
		return true;
	}
	if (obj instanceof ActionError) {
		ActionError other = (ActionError) obj;
		RouteRecord thisRequest = this.getRequest();
		RouteRecord otherRequest = other.getRequest();
		if (thisRequest == null ? otherRequest == null : thisRequest.equals(otherRequest)) {
			String thisMessage = this.getMessage();
			String otherMessage = other.getMessage();
			if (thisMessage == null ? otherMessage == null : thisMessage.equals(otherMessage)) {
				KindSeq thisDetails = this.getDetails();
				KindSeq otherDetails = other.getDetails();
				if ((thisDetails == null ? otherDetails == null : thisDetails.equals(otherDetails)) && other.canEqual(this)) {
					return true;
				}
			}
		}
	}
	return false;
}

/**
 * No argument is checked, so null fields are accepted and handled by the null-aware equals.
 */
public ActionError(final RouteRecord request, final String message, final KindSeq details) {
	super();
	this.request = request;
this.message = message;
this.details = details;
ProductSetup.init(this);
}
}
