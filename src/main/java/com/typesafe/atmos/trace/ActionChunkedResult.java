/*
 * Immutable payload wrapping a single ResultEvent, reachable through the getResponse contract of
 * ActionResponseAnnotation and as product element 0. Equality is structural on that one field,
 * while hashCode and toString are delegated to ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.CaseRecord;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSetup;
import unnamed.Productlike;
import unnamed.ResultEvent;

public class ActionChunkedResult implements CaseRecord, Productlike, ActionResponseAnnotation {
  private final ResultEvent response;

/**
 * Implements the ActionResponseAnnotation accessor and returns the constructor argument as stored,
 * possibly null.
 */
@Override
public ResultEvent getResponse() {
	return this.response;
}

@Override
public String productPrefix() {
	return "ActionChunkedResult";
}

@Override
public int productArity() {
	return 1;
}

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
	return obj instanceof ActionChunkedResult;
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
 * Two instances are equal when their responses are both null or equal, and the other side's
 * canEqual accepts this one.
 */
@Override
public boolean equals(final Object obj) {
	if (this == obj) {
		return true;
	}
	if (obj instanceof ActionChunkedResult) {
		ActionChunkedResult other = (ActionChunkedResult) obj;
		ResultEvent thisResponse = this.getResponse();
		ResultEvent otherResponse = other.getResponse();
		if ((thisResponse == null ? otherResponse == null : thisResponse.equals(otherResponse)) && other.canEqual(this)) {
			return true;
		}
	}
	return false;
}

/**
 * ProductSetup.init runs last, after the field is assigned, so it sees a fully populated instance.
 */
public ActionChunkedResult(final ResultEvent response) {
	super();
	this.response = response;
ProductSetup.init(this);
}
}
