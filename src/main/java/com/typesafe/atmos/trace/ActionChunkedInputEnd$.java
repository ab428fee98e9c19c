/*
 * Field-less payload kept as one instance in MODULE$, created by the static block through the
 * private constructor. Because the arity is zero, productElement always throws and toString
 * returns the prefix text. HashCode is a fixed constant, which fits the identity equality
 * inherited from Object.
 */
package com.typesafe.atmos.trace;

import unnamed.CaseRecord;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSetup;
import unnamed.Productlike;

public final class ActionChunkedInputEnd$ implements CaseRecord, Productlike, ActionAnnotation {

  public static ActionChunkedInputEnd$ MODULE$;

  static {
	new ActionChunkedInputEnd$();
  }

@Override
public String productPrefix() {
	return "ActionChunkedInputEnd";
}

@Override
public int productArity() {
	return 0;
}

/**
 * Every index is rejected, including 0, because productArity is 0.
 */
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
	return obj instanceof ActionChunkedInputEnd$;
}

@Override
public int hashCode() {
	return -1145248921;
}

@Override
public String toString() {
	return "ActionChunkedInputEnd";
}

private ActionChunkedInputEnd$() {
	  MODULE$ = this;
	  ProductSetup.init(this);
  }
}
