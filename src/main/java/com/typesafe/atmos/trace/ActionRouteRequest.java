/*
 * Immutable payload pairing a RouteRecord with a RouteHandler. The fields are exposed by getters
 * and by position (0 = request, 1 = route). Equals checks the request before the route and then
 * calls other.canEqual(this), while hashCode and toString delegate to ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.CaseRecord;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.ProductSetup;
import unnamed.Productlike;
import unnamed.RouteHandler;
import unnamed.RouteRecord;

public class ActionRouteRequest implements CaseRecord, Productlike, ActionAnnotation {
  private final RouteRecord request;
private final RouteHandler route;

  public RouteRecord getRequest() {
	return this.request;
}

public RouteHandler getRoute() {
	return this.route;
}

@Override
public String productPrefix() {
	return "ActionRouteRequest";
}

@Override
public int productArity() {
	return 2;
}

/**
 * Case order mirrors the constructor and productArity 2; indices outside 0..1 throw
 * IndexOutOfBoundsException.
 */
@Override
public Object productElement(final int index) {
	switch (index) {
		case 0:
			return this.getRequest();
		case 1:
			return this.getRoute();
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
	return obj instanceof ActionRouteRequest;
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
 * The route is compared only when the requests already match, with both null counting as a match.
 * CanEqual is consulted last so that subclasses can refuse equality.
 */
@Override
public boolean equals(final Object obj) {
	if (this == obj) {
		return true;
	}
	if (obj instanceof ActionRouteRequest) {
		ActionRouteRequest other = (ActionRouteRequest) obj;
		RouteRecord thisRequest = this.getRequest();
		RouteRecord otherRequest = other.getRequest();
		if (thisRequest == null ? otherRequest == null : thisRequest.equals(otherRequest)) {
			RouteHandler thisRoute = this.getRoute();
			RouteHandler otherRoute = other.getRoute();
			if ((thisRoute == null ? otherRoute == null : thisRoute.equals(otherRoute)) && other.canEqual(this)) {
				return true;
			}
		}
	}
	return false;
}

/**
 * Both arguments are stored as given, nulls included, before ProductSetup.init is called.
 */
public ActionRouteRequest(final RouteRecord request, final RouteHandler route) {
	super();
	this.request = request;
this.route = route;
ProductSetup.init(this);
}
}
