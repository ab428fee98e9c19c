/*
 * Zero-arity singleton payload. MODULE$ is filled by the private constructor, which the static
 * initializer invokes once, and ProductSetup.init runs after that assignment. The string form and
 * the prefix are the same literal, the hash is a fixed constant, and identity equality comes from
 * Object.
 */
package com.typesafe.atmos.trace;

import unnamed.CaseRecord;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSetup;
import unnamed.Productlike;

public final class ActionResultGenerationEnd$ implements CaseRecord, Productlike, ActionAnnotation {

  public static ActionResultGenerationEnd$ MODULE$;

  static {
	new ActionResultGenerationEnd$();
  }

@Override
public String productPrefix() {
	return "ActionResultGenerationEnd";
}

@Override
public int productArity() {
	return 0;
}

/**
 * No valid index exists; the exception message is the boxed index rendered as text.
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
	return obj instanceof ActionResultGenerationEnd$;
}

@Override
public int hashCode() {
	return 1887310160;
}

@Override
public String toString() {
	return "ActionResultGenerationEnd";
}

private ActionResultGenerationEnd$() {
	  MODULE$ = this;
	  ProductSetup.init(this);
  }
}
