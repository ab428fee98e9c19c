/*
 * EventPayload subtype requiring implementors to expose an ActorInfo through getActor.
 */
package com.typesafe.atmos.trace;

import unnamed.EventPayload;

public interface ActorAnnotation extends EventPayload {
  ActorInfo getActor();
}
