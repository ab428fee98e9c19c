/*
 * Immutable payload holding one ResultEvent, with the same shape as ActionChunkedResult but a
 * distinct type. Because canEqual and equals accept only ActionSimpleResult instances, the two
 * types never compare equal, even with equal responses.
 */
package com.typesafe.atmos.trace;

import unnamed.CaseRecord;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSetup;
import unnamed.Productlike;
import unnamed.ResultEvent;

public class ActionSimpleResult implements CaseRecord, Productlike, ActionResponseAnnotation {
  private final ResultEvent response;

/**
 * Satisfies ActionResponseAnnotation.getResponse by returning the stored field unchanged.
 */
@Override
public ResultEvent getResponse() {
	return this.response;
}

@Override
public String productPrefix() {
	return "ActionSimpleResult";
}

@Override
public int productArity() {
	return 1;
}

/**
 * Single element at index 0; any other index throws IndexOutOfBoundsException carrying the index.
 */
@Override
public Object productElement(final int index) {
	switch (index) {
		case 0:
			return this.getResponse();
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
	return obj instanceof ActionSimpleResult;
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
 * Compares the response null-safely, then calls other.canEqual(this) so equality stays symmetric
 * with subclasses.
 */
@Override
public boolean equals(final Object obj) {
	if (this == obj) {
		return true;
	}
	if (obj instanceof ActionSimpleResult) {
		ActionSimpleResult other = (ActionSimpleResult) obj;
		ResultEvent thisResponse = this.getResponse();
		ResultEvent otherResponse = other.getResponse();
		if ((thisResponse == null ? otherResponse == null : thisResponse.equals(otherResponse)) && other.canEqual(this)) {
			return true;
		}
	}
	return false;
}

public ActionSimpleResult(final ResultEvent response) {
	super();
	this.response = response;
ProductSetup.init(this);
}
}
