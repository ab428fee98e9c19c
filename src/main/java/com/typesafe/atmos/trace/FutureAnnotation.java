/*
 * Event payloads tagged with this interface expose the future they describe through getFutureInfo.
 */
package com.typesafe.atmos.trace;

import unnamed.EventPayload;

public interface FutureAnnotation extends EventPayload {

    public FutureInfo getFutureInfo();
}
