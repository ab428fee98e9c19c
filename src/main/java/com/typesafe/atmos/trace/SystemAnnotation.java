/*
 * Marks payload types as system annotations; it extends EventPayload and adds no members of its
 * own.
 */
package com.typesafe.atmos.trace;

import unnamed.EventPayload;

public abstract interface SystemAnnotation extends EventPayload {
}
