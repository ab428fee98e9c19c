/*
 * Marker subtype of ActionAnnotation with no members of its own.
 */
package com.typesafe.atmos.trace;

public interface ActionErrorAnnotation extends ActionAnnotation {
}
