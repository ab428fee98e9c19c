package com.typesafe.atmos.trace;

import unnamed.EventPayload;

/**
 * Marker for Netty event payloads; it declares no members of its own.
 */
public interface NettyAnnotation extends EventPayload {}
