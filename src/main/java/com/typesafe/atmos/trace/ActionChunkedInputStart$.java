/*
 * Singleton payload without fields. Loading the class runs the static block, whose constructor
 * call records the instance in MODULE$ before ProductSetup.init runs. CanEqual accepts only this
 * type, and since equals is not overridden, two references compare equal only when they are the
 * same object.
 */
package com.typesafe.atmos.trace;

import unnamed.CaseRecord;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSetup;
import unnamed.Productlike;

public final class ActionChunkedInputStart$ implements CaseRecord, Productlike, ActionAnnotation {

  public static ActionChunkedInputStart$ MODULE$;

  static {
	new ActionChunkedInputStart$();
  }

@Override
public String productPrefix() {
	return "ActionChunkedInputStart";
}

@Override
public int productArity() {
	return 0;
}

@Override
public Object productElement(final int index) {
	// a case object has no elements
	throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
}

@Override
public ProductIterator productIterator() {
	return ProductRuntime.MODULE$.iteratorOf(this);
}

@Override
public boolean canEqual(final Object obj) {
	return obj instanceof ActionChunkedInputStart$;
}

@Override
public int hashCode() {
	return -1059476498;
}

@Override
public String toString() {
	return "ActionChunkedInputStart";
}

/**
 * Private, so the static block is the only place here that creates an instance.
 */
private ActionChunkedInputStart$() {
	  MODULE$ = this;
	  ProductSetup.init(this);
  }
}
