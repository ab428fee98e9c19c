/*
 * Keeps one StandardAnalyzeExtension per BaseActor in a map owned by the single MODULE$ instance.
 * The first extensionFor call for a system builds the extension from that system's config, and
 * every later call for the same system returns that same object.
 */
package com.typesafe.atmos.analytics;

import java.util.Map;
import java.util.WeakHashMap;
import unnamed.BaseActor;

/**
 * The analyze extension of an actor system: one StandardAnalyzeExtension per system, made from
 * the system's settings on first use. Some files write extensionFor as apply, get or a.
 */
public final class AnalyzeExtension$ {
    public static final AnalyzeExtension$ MODULE$ = new AnalyzeExtension$();

    private final Map<BaseActor, StandardAnalyzeExtension> extensions = new WeakHashMap<BaseActor, StandardAnalyzeExtension>();

    private AnalyzeExtension$() {
    }

    /**
     * The method is synchronized, so the lookup and the put act as one step; two threads asking
     * for the same new system still end up sharing a single extension.
     */
    public synchronized StandardAnalyzeExtension extensionFor(BaseActor system) {
        StandardAnalyzeExtension extension = extensions.get(system);
        if (extension == null) {
            extension = new StandardAnalyzeExtension(system.settings().config());
            extensions.put(system, extension);
        }
        return extension;
    }
}
