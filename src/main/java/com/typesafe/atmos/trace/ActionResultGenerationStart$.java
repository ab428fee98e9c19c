/*
 * Single shared instance of a field-less payload, published through MODULE$ during class
 * initialization by the private constructor. ProductIterator is delegated to ProductRuntime, and
 * productElement rejects every index because the arity is zero. Equality falls back to Object
 * identity.
 */
package com.typesafe.atmos.trace;

import unnamed.CaseRecord;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSetup;
import unnamed.Productlike;

public final class ActionResultGenerationStart$ implements CaseRecord, Productlike, ActionAnnotation {

  /**
   * Written by the constructor rather than by the static block itself, so it already points at the
   * instance when ProductSetup.init runs.
   */
  public static ActionResultGenerationStart$ MODULE$;

  static {
	new ActionResultGenerationStart$();
  }

@Override
public String productPrefix() {
	return "ActionResultGenerationStart";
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
	return obj instanceof ActionResultGenerationStart$;
}

@Override
public int hashCode() {
	return 1241973655;
}

@Override
public String toString() {
	return "ActionResultGenerationStart";
}

private ActionResultGenerationStart$() {
	  MODULE$ = this;
	  ProductSetup.init(this);
  }
}
