/*
 * Lets remote message events be read through one type that gives the actor and the message name.
 */
package com.typesafe.atmos.trace;

import unnamed.EventPayload;

public interface RemoteMessageAnnotation extends EventPayload {
   ActorInfo getActor();
   String getMessageName();
}
