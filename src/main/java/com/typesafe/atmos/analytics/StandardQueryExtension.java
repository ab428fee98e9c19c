/*
 * Reads the atmos.query. keys of one ConfigData into final fields, all in the constructor, and
 * returns them through plain getters. The config itself isn't kept, so nothing is read again
 * later. The int default-limit and the boolean use-default-limit are separate values:
 * defaultLimit() returns the first and getDefaultLimit() the second.
 */
package com.typesafe.atmos.analytics;

import unnamed.ConfigData;

/**
 * The query settings (keys under atmos.query), read from the system's settings when the extension
 * is made. Some callers name the accessors by letter: d and usePrettyPrint are prettyPrintJson, f is
 * defaultLimit, h is getParameterSettings, i and j are getDefaultScope and getDefaultLimit.
 */
public final class StandardQueryExtension {
    private static final String PREFIX = "atmos.query.";

    private final int defaultLimit;
    private final boolean prettyPrintJson;
    private final int maxPoints;
    private final boolean queryEnabled;
    private final boolean debugEnabled;
    /**
     * Holds the boolean from use-default-scope, not a scope value.
     */
    private final boolean defaultScope;
    /**
     * Holds the use-default-limit flag, kept apart from the defaultLimit count despite the similar
     * name.
     */
    private final boolean defaultLimitUsed;
    private final int parameterSettings;

    /**
     * The config is used only inside this constructor; each key is read exactly once.
     */
    public StandardQueryExtension(ConfigData config) {
        this.defaultLimit = config.getInt(PREFIX + "default-limit");
        this.prettyPrintJson = config.getBoolean(PREFIX + "pretty-print-json");
        this.maxPoints = config.getInt(PREFIX + "max-points");
        this.queryEnabled = config.getBoolean(PREFIX + "enabled");
        this.debugEnabled = config.getBoolean(PREFIX + "debug");
        this.defaultScope = config.getBoolean(PREFIX + "use-default-scope");
        this.defaultLimitUsed = config.getBoolean(PREFIX + "use-default-limit");
        // An int read from parameter-settings and returned unchanged by getParameterSettings().
        this.parameterSettings = config.getInt(PREFIX + "parameter-settings");
    }

    /**
     * How many items a query answers when it names no limit.
     */
    public int defaultLimit() {
        return defaultLimit;
    }

    public boolean prettyPrintJson() {
        return prettyPrintJson;
    }

    public int maxPoints() {
        return maxPoints;
    }

    public boolean isQueryEnabled() {
        return queryEnabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * The first of the two flags the metric builders take (unary results, cached results).
     */
    public boolean getDefaultScope() {
        return defaultScope;
    }

    /**
     * The second of the two flags the metric builders take (aggregates, alternative results).
     */
    public boolean getDefaultLimit() {
        return defaultLimitUsed;
    }

    /**
     * The size the query parameter resolvers are made with.
     */
    public int getParameterSettings() {
        return parameterSettings;
    }
}
