/*
 * Marks event payloads that expose a TaskInfo through getInfo.
 */
package com.typesafe.atmos.trace;

import unnamed.EventPayload;

public interface ScheduledAnnotation extends EventPayload
{
    public TaskInfo getInfo();
}
