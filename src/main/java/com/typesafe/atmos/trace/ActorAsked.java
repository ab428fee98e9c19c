/*
 * Immutable actor payload pairing an ActorInfo, which satisfies the ActorAnnotation accessor, with
 * a message string. The product view lists the actor, then the message. Equals compares them in
 * that order, null-safely, before consulting canEqual, and hashCode and toString are delegated to
 * ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.CaseRecord;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSetup;
import unnamed.Productlike;

public class ActorAsked implements CaseRecord, Productlike, ActorAnnotation {
  private final ActorInfo actor;
private final String message;

  /**
   * Overrides ActorAnnotation.getActor and returns the stored value, which may be null because the
   * constructor does not check it.
   */
  @Override
  public ActorInfo getActor() {
	return this.actor;
}

public String getMessage() {
	return this.message;
}

@Override
public String productPrefix() {
	return "ActorAsked";
}

@Override
public int productArity() {
	return 2;
}

/**
 * Index 0 is the actor and index 1 the message, matching productArity 2; other indices throw.
 */
@Override
public Object productElement(final int index) {
	switch (index) {
		case 0:
			return this.getActor();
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
	return obj instanceof ActorAsked;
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
 * The message is compared only when the actors match; the final other.canEqual(this) lets a
 * subclass decline equality.
 */
@Override
public boolean equals(final Object obj) {
	if (this == obj) {
		return true;
	}
	if (obj instanceof ActorAsked) {
		ActorAsked other = (ActorAsked) obj;
		ActorInfo thisActor = this.getActor();
		ActorInfo otherActor = other.getActor();
		if (thisActor == null ? otherActor == null : thisActor.equals(otherActor)) {
			String thisMessage = this.getMessage();
			String otherMessage = other.getMessage();
			if ((thisMessage == null ? otherMessage == null : thisMessage.equals(otherMessage)) && other.canEqual(this)) {
				return true;
			}
		}
	}
	return false;
}

public ActorAsked(final ActorInfo actor, final String message) {
	super();
	this.actor = actor;
this.message = message;
ProductSetup.init(this);
}
}
