/*
 * Turns the atmos.analytics. keys of one ConfigData into typed settings. The fixed settings are
 * read once in the constructor into final fields, so they never see later config changes. The span
 * statistics getters keep the config and read their keys again on every call. List settings are
 * comma-separated strings split into trimmed items, and names() also treats a missing key as an
 * empty list.
 */
package com.typesafe.atmos.analytics;

import unnamed.ConfigData;
import unnamed.DispatcherRef;
import unnamed.KindSeq;
import unnamed.TimeSpan;
import unnamed.TimeSpanBuilder;

/**
 * The analytics settings (keys under atmos.analytics), read from the system's settings when the
 * extension is made. n().w() is percentiles().toList().
 */
public final class StandardAnalyzeExtension {
    private static final String PREFIX = "atmos.analytics.";

    private final KindSeq percentiles;
    private final int actorGroupLimit;
    private final int spanGroupLimit;
    private final long windowSize;
    private final int maxErrors;
    private final int maxWarnings;
    private final int maxDeadLetters;
    private final int maxUnhandledMessages;
    private final int maxDeadlocks;
    private final boolean useNanoTimeAcrossNodes;
    private final String bucketBoundaries;
    private final TimeSpan persistenceId;
    private final ConfigData config;

    public StandardAnalyzeExtension(ConfigData config) {
        // The percentiles value is one string split on bare commas, e.g. "50, 95,99" gives "50", "
        // 95" and "99" before trimming.
        String[] values = config.getString(PREFIX + "percentiles").split(",");
        Object[] trimmed = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            trimmed[i] = values[i].trim();
        }
        // After the loop the items are "50", "95" and "99": still strings, kept in the written
        // order.
        this.percentiles = KindSeq.of(trimmed);
        this.actorGroupLimit = config.getInt(PREFIX + "actor-group-limit");
        this.spanGroupLimit = config.getInt(PREFIX + "span-group-limit");
        this.windowSize = config.getLong(PREFIX + "window-size");
        this.maxErrors = config.getInt(PREFIX + "max-errors");
        this.maxWarnings = config.getInt(PREFIX + "max-warnings");
        this.maxDeadLetters = config.getInt(PREFIX + "max-dead-letters");
        this.maxUnhandledMessages = config.getInt(PREFIX + "max-unhandled-messages");
        this.maxDeadlocks = config.getInt(PREFIX + "max-deadlocks");
        this.useNanoTimeAcrossNodes = config.getBoolean(PREFIX + "use-nano-time-across-nodes");
        this.bucketBoundaries = config.getString(PREFIX + "bucket-boundaries-micros");
        // The long read from store-flush-delay is turned into a TimeSpan once, through
        // TimeSpanBuilder(...).millis(), and that same TimeSpan is what getPersistenceId()
        // returns.
        this.persistenceId = new TimeSpanBuilder(config.getLong(PREFIX + "store-flush-delay")).millis();
        // Kept for the span statistics getters below, which read the config on demand instead of
        // from fields.
        this.config = config;
    }

    /**
     * The percentiles to compute, as strings such as "95".
     */
    public KindSeq percentiles() {
        return percentiles;
    }

    public int actorGroupLimit() {
        return actorGroupLimit;
    }

    public int spanGroupLimit() {
        return spanGroupLimit;
    }

    public long windowSize() {
        return windowSize;
    }

    public int maxErrors() {
        return maxErrors;
    }

    public int maxWarnings() {
        return maxWarnings;
    }

    public int maxDeadLetters() {
        return maxDeadLetters;
    }

    public int maxUnhandledMessages() {
        return maxUnhandledMessages;
    }

    public int maxDeadlocks() {
        return maxDeadlocks;
    }

    public boolean useNanoTimeAcrossNodes() {
        return useNanoTimeAcrossNodes;
    }

    public String bucketBoundaries() {
        return bucketBoundaries;
    }

    /**
     * The delay between two flushes of a persisting store.
     */
    public TimeSpan getPersistenceId() {
        return persistenceId;
    }

    // Span statistics settings (read by the span analyzers and their stores).

    private DispatcherRef names(String key) {
        // Unlike the constructor's reads, this checks hasPath first, so a missing key gives an
        // empty list. The value is trimmed so blanks at either end don't stick to the first or
        // last item.
        String value = config.hasPath(PREFIX + key) ? config.getString(PREFIX + key).trim() : "";
        // The split regex also drops the blanks around each comma, e.g. " a , b " trims to "a , b"
        // and splits into "a" and "b". An empty value skips splitting and gives no items.
        Object[] parts = value.isEmpty() ? new Object[0] : value.split("\\s*,\\s*");
        // Each call re-reads and re-splits the key; nothing is cached in a field.
        return DispatcherRef.of(parts);
    }

    /** Span types whose spans get no span time series. */
    public DispatcherRef excludedSpanTypes() {
        return names("span-time-series-excluded");
    }

    /** Span types whose time series are kept only over all span names, not per span name. */
    public DispatcherRef aggregatedOnlySpanTypes() {
        return names("span-time-series-aggregated-only");
    }

    /** The periods (minutes, hours, days, months, all) statistics are kept per actor path for. */
    public DispatcherRef pathLevelPeriods() {
        return names("path-level-periods");
    }

    /** How long a store collects statistics before handing them on; 0 hands them on at once. */
    public long storeWindow() {
        // Like storeMaxKeys and the boolean getters below, this reads the kept config on every
        // call rather than once at construction.
        return config.getLong(PREFIX + "store-window");
    }

    /** The most keys a store collects in one window before handing them on. */
    public long storeMaxKeys() {
        return config.getLong(PREFIX + "store-max-keys");
    }

    /** Whether a store's window ends at a random point within a quarter window of its length. */
    public boolean storeWindowJitter() {
        return config.getBoolean(PREFIX + "store-window-jitter");
    }

    /** Whether statistics are also kept over all time. */
    public boolean storeAllTime() {
        return config.getBoolean(PREFIX + "store-all-time");
    }

    /** Whether handled spans are remembered, so a span sent twice is counted once. */
    public boolean useDuplicatesDetection() {
        return config.getBoolean(PREFIX + "use-duplicates-detection");
    }

    /** The span kinds that are built from trace events, by their full names. */
    public DispatcherRef spanKinds() {
        // An absent span-kinds key yields an empty list through names().
        return names("span-kinds");
    }
}
