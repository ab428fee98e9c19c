/*
 * A marker type for group event payloads; it adds no members beyond EventPayload.
 */
package com.typesafe.atmos.trace;

import unnamed.EventPayload;

public interface GroupAnnotation extends EventPayload {}
