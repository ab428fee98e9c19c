/*
 * Marker subtype of EventPayload that adds no members.
 */
package com.typesafe.atmos.trace;

import unnamed.EventPayload;

public interface ActionAnnotation extends EventPayload {
}
