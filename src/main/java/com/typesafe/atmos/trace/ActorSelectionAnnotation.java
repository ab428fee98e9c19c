/*
 * Marks payloads that carry an ActorSelectionInfo.
 */
package com.typesafe.atmos.trace;

import unnamed.EventPayload;

public interface ActorSelectionAnnotation extends EventPayload {
  public ActorSelectionInfo getSelectionInfo();
}
