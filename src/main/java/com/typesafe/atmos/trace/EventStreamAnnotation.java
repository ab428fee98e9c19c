/*
 * Marks EventPayload kinds that carry a message string, read through getMessage.
 */
package com.typesafe.atmos.trace;

import unnamed.EventPayload;

public interface EventStreamAnnotation extends EventPayload {
    String getMessage();
}
