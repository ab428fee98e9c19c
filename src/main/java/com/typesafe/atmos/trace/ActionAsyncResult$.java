/*
 * Singleton payload with no fields. The static initializer calls the private constructor, which
 * stores the instance in MODULE$ and then runs ProductSetup.init. The product methods report an
 * arity of zero and hashCode returns a fixed constant. Equals is inherited from Object, so
 * equality is identity.
 */
package com.typesafe.atmos.trace;

import unnamed.CaseRecord;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSetup;
import unnamed.Productlike;

public final class ActionAsyncResult$ implements CaseRecord, Productlike, ActionAnnotation {

  /**
   * Assigned inside the constructor, so it is non-null once class initialization finishes.
   */
  public static ActionAsyncResult$ MODULE$;

  static {
	new ActionAsyncResult$();
  }

@Override
public String productPrefix() {
	return "ActionAsyncResult";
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
	return obj instanceof ActionAsyncResult$;
}

@Override
public int hashCode() {
	return 334984579;
}

@Override
public String toString() {
	return "ActionAsyncResult";
}

private ActionAsyncResult$() {
	  MODULE$ = this;
	  ProductSetup.init(this);
  }
}
