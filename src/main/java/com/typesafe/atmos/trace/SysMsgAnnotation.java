/*
 * Marks event payloads that expose an ActorInfo and a SysMsg through getters.
 */
package com.typesafe.atmos.trace;

import unnamed.EventPayload;
import unnamed.SysMsg;

public interface SysMsgAnnotation extends EventPayload
{
    public ActorInfo getActor();
    public SysMsg getMessage();
}
