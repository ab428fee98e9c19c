/*
 * Lazily builds one StandardQueryExtension per BaseActor and caches it in a map held by the single
 * MODULE$ instance. Later extensionFor calls for the same system get the cached object instead of
 * a new one.
 */
package com.typesafe.atmos.analytics;

import java.util.Map;
import java.util.WeakHashMap;
import unnamed.BaseActor;

/**
 * The query extension of an actor system: one StandardQueryExtension per system, made from
 * the system's settings on first use. Some files write extensionFor as apply, get or a.
 */
public final class QueryExtension$ {
    public static final QueryExtension$ MODULE$ = new QueryExtension$();

    private final Map<BaseActor, StandardQueryExtension> extensions = new WeakHashMap<BaseActor, StandardQueryExtension>();

    private QueryExtension$() {
    }

    /**
     * Being synchronized, the get-then-put cannot interleave, so concurrent first calls for one
     * system never build two extensions.
     */
    public synchronized StandardQueryExtension extensionFor(BaseActor system) {
        StandardQueryExtension extension = extensions.get(system);
        if (extension == null) {
            extension = new StandardQueryExtension(system.settings().config());
            extensions.put(system, extension);
        }
        return extension;
    }
}
