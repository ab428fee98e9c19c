/*
 * Holds eleven values in final fields: eight aDL values, plus Flow values at positions 2, 6 and 8.
 * It hands them out under several sets of names. These are the plain getters, the Alias and
 * copyDefault accessors that return the same fields, and named views, some of which cast an aDL
 * field to DispatcherRef. copy builds a fresh instance from eleven new values and leaves this one
 * unchanged. Equality and productElement use the same eleven-position order, and hashCode and
 * toString are handed to ProductRuntime.
 */
package unnamed;

public class MetadataStatsMetrics implements asE, Productlike {
    /**
     * Position 0. Also returned by getSizeMinAlias, getNameTree and copyDefaultNameTree, and cast
     * to DispatcherRef by scopes.
     */
    private final aDL sizeMin;
    /**
     * Position 1. Also returned by getSizeMaxAlias, getEntries, getPaths and copyDefaultEntries,
     * and cast to DispatcherRef by actorAddress and paths.
     */
    private final aDL sizeMax;
    /**
     * Position 2. Also returned by getSizeHistogramAlias, getEntryCount, copyDefaultEntryCount and
     * counts.
     */
    private final Flow sizeHistogram;
    /**
     * Position 3. Also returned by getTimeMinAlias, getRecords and copyDefaultRecords, and cast to
     * DispatcherRef by sysMsgName and tags.
     */
    private final aDL timeMin;
    /**
     * Position 4. Also returned by getTimeMaxAlias, getKeys, getNodes and copyDefaultKeys, and
     * cast to DispatcherRef by actorName and nodes.
     */
    private final aDL timeMax;
    /**
     * Position 5. Also returned by getTimeSumAlias, getDetails, getActorSystems and
     * copyDefaultDetails, and cast to DispatcherRef by actorPath and actorSystems.
     */
    private final aDL timeSum;
    /**
     * Position 6. Also returned by actorSystemCounts.
     */
    private final Flow timeHistogram;
    /**
     * Position 7. Also returned by getMetricMinAlias, getSubKeys, getDispatchers and
     * copyDefaultSubKeys, and cast to DispatcherRef by actorClass and dispatchers.
     */
    private final aDL metricMin;
    /**
     * Position 8. Also returned by dispatcherCounts.
     */
    private final Flow metricHistogram;
    /**
     * Position 9. Also returned by getExtraMinAlias, getAnnotations and copyDefaultAnnotations,
     * and cast to DispatcherRef by sysMsgType and playPatterns.
     */
    private final aDL extraMin;
    /**
     * Position 10. Also returned by getExtraMaxAlias, getMarkers and copyDefaultMarkers, and cast
     * to DispatcherRef by sysMsgSender and playControllers.
     */
    private final aDL extraMax;

    public aDL getSizeMin() {
        return sizeMin;
    }

    public aDL getSizeMax() {
        return sizeMax;
    }

    public Flow getSizeHistogram() {
        return sizeHistogram;
    }

    public aDL getTimeMin() {
        return timeMin;
    }

    public aDL getTimeMax() {
        return timeMax;
    }

    public aDL getTimeSum() {
        return timeSum;
    }

    public Flow getTimeHistogram() {
        return timeHistogram;
    }

    public aDL getMetricMin() {
        return metricMin;
    }

    public Flow getMetricHistogram() {
        return metricHistogram;
    }

    public aDL getExtraMin() {
        return extraMin;
    }

    public aDL getExtraMax() {
        return extraMax;
    }

    /**
     * Builds a new instance without touching this one. The arguments go to the constructor in
     * field order. Passing the copyDefault values at every position but one therefore yields an
     * instance that differs from this one only at that position.
     */
    public MetadataStatsMetrics copy(aDL sizeMin, aDL sizeMax, Flow sizeHistogram, aDL timeMin, aDL timeMax, aDL timeSum, Flow timeHistogram, aDL metricMin, Flow metricHistogram, aDL extraMin, aDL extraMax) {
        return new MetadataStatsMetrics(sizeMin, sizeMax, sizeHistogram, timeMin, timeMax, timeSum, timeHistogram, metricMin, metricHistogram, extraMin, extraMax);
    }

    // Default values for the parameters of copy
    public aDL getSizeMinAlias() {
        return getSizeMin();
    }

    public aDL getSizeMaxAlias() {
        return getSizeMax();
    }

    public Flow getSizeHistogramAlias() {
        return getSizeHistogram();
    }

    public aDL getTimeMinAlias() {
        return getTimeMin();
    }

    public aDL getTimeMaxAlias() {
        return getTimeMax();
    }

    public aDL getTimeSumAlias() {
        return getTimeSum();
    }

    public aDL getMetricMinAlias() {
        return getMetricMin();
    }

    public aDL getExtraMinAlias() {
        return getExtraMin();
    }

    public aDL getExtraMaxAlias() {
        return getExtraMax();
    }

    // The fields under the names ModelBuilder reads them by: the second holds the actor paths and
    // the third their count, the fifth the nodes, the sixth the actor systems and the eighth the
    // dispatchers (the seventh and ninth count those two).
    // The fields under the names ActorMetricsBuilder seeds its sets from.
    public DispatcherRef actorName() {
        // The cast throws ClassCastException when the stored timeMax value is not a DispatcherRef.
        // The same holds for every DispatcherRef view below, each for its own field.
        return (DispatcherRef) getTimeMax();
    }

    public DispatcherRef actorPath() {
        return (DispatcherRef) getTimeSum();
    }

    public DispatcherRef actorClass() {
        return (DispatcherRef) getMetricMin();
    }

    public DispatcherRef actorAddress() {
        return (DispatcherRef) getSizeMax();
    }

    public DispatcherRef sysMsgName() {
        return (DispatcherRef) getTimeMin();
    }

    public DispatcherRef sysMsgType() {
        return (DispatcherRef) getExtraMin();
    }

    public DispatcherRef sysMsgSender() {
        return (DispatcherRef) getExtraMax();
    }

    public aDL getNameTree() {
        return getSizeMin();
    }

    public aDL getEntries() {
        return getSizeMax();
    }

    /**
     * getEntries and getPaths read the same field, so they always return the same object.
     */
    public aDL getPaths() {
        return getSizeMax();
    }

    public Flow getEntryCount() {
        return getSizeHistogram();
    }

    public aDL getRecords() {
        return getTimeMin();
    }

    public aDL getKeys() {
        return getTimeMax();
    }

    public aDL getDetails() {
        return getTimeSum();
    }

    public aDL getSubKeys() {
        return getMetricMin();
    }

    public aDL getAnnotations() {
        return getExtraMin();
    }

    public aDL getMarkers() {
        return getExtraMax();
    }

    public aDL getNodes() {
        return getTimeMax();
    }

    public aDL getActorSystems() {
        return getTimeSum();
    }

    public aDL getDispatchers() {
        return getMetricMin();
    }

    // The sections under the names SnapshotJsonWriter writes them by: besides the above, the first
    // holds the scopes, the fourth the tags, the tenth the play patterns and the eleventh the play
    // controllers.
    public DispatcherRef scopes() { return (DispatcherRef) getSizeMin(); }
    /**
     * Several views here share a field with an earlier view under another name. For example, nodes
     * and actorName both cast timeMax, so both return the same object.
     */
    public DispatcherRef paths() { return (DispatcherRef) getSizeMax(); }
    /**
     * The Flow views need no cast, because the three histogram fields are already typed Flow.
     */
    public Flow counts() { return getSizeHistogram(); }
    public DispatcherRef tags() { return (DispatcherRef) getTimeMin(); }
    public DispatcherRef nodes() { return (DispatcherRef) getTimeMax(); }
    public DispatcherRef actorSystems() { return (DispatcherRef) getTimeSum(); }
    public Flow actorSystemCounts() { return getTimeHistogram(); }
    public DispatcherRef dispatchers() { return (DispatcherRef) getMetricMin(); }
    public Flow dispatcherCounts() { return getMetricHistogram(); }
    public DispatcherRef playPatterns() { return (DispatcherRef) getExtraMin(); }
    public DispatcherRef playControllers() { return (DispatcherRef) getExtraMax(); }

    /**
     * Each copyDefault accessor returns the field at the matching copy position, so an argument
     * left at its default keeps the current value.
     */
    public aDL copyDefaultNameTree() {
        return getSizeMin();
    }

    public aDL copyDefaultEntries() {
        return getSizeMax();
    }

    public Flow copyDefaultEntryCount() {
        return getSizeHistogram();
    }

    public aDL copyDefaultRecords() {
        return getTimeMin();
    }

    public aDL copyDefaultKeys() {
        return getTimeMax();
    }

    public aDL copyDefaultDetails() {
        return getTimeSum();
    }

    public aDL copyDefaultSubKeys() {
        return getMetricMin();
    }

    public aDL copyDefaultAnnotations() {
        return getExtraMin();
    }

    public aDL copyDefaultMarkers() {
        return getExtraMax();
    }

    @Override
    public String productPrefix() {
        return "MetadataStatsMetrics";
    }

    @Override
    public int productArity() {
        // One per constructor argument. productElement accepts exactly the indexes 0 through 10.
        return 11;
    }

    @Override
    public Object productElement(int index) {
        Object o;
        // Index order is constructor order. For example, index 6 gives timeHistogram and index 11
        // throws with "11" as its message.
        switch (index) {
            case 0:
                o = getSizeMin();
                break;
            case 1:
                o = getSizeMax();
                break;
            case 2:
                o = getSizeHistogram();
                break;
            case 3:
                o = getTimeMin();
                break;
            case 4:
                o = getTimeMax();
                break;
            case 5:
                o = getTimeSum();
                break;
            case 6:
                o = getTimeHistogram();
                break;
            case 7:
                o = getMetricMin();
                break;
            case 8:
                o = getMetricHistogram();
                break;
            case 9:
                o = getExtraMin();
                break;
            case 10:
                o = getExtraMax();
                break;
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
        }
        return o;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MetadataStatsMetrics;
    }

    @Override
    public int hashCode() {
        return ProductRuntime.MODULE$.productHash(this);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field is read.
        if (this != o) {
            int isMetadataStatsMetrics;
            if (o instanceof MetadataStatsMetrics) {
                isMetadataStatsMetrics = 1;
            } else {
                isMetadataStatsMetrics = 0;
            }
            if (isMetadataStatsMetrics != 0) {
                MetadataStatsMetrics other = (MetadataStatsMetrics) o;
                aDL sizeMin = getSizeMin();
                aDL otherSizeMin = other.getSizeMin();
                int equal;
                // The labelled block lets the path where every field matches set equal to 1 and
                // break out. This skips the equal = 0 that every mismatch, or a false canEqual,
                // falls through to.
                compare:
                {
                    // Fields are compared in position order and null-safely: two nulls count as a
                    // match, and the first mismatch ends the comparison.
                    if (sizeMin == null ? otherSizeMin == null : sizeMin.equals(otherSizeMin)) {
                        aDL sizeMax = getSizeMax();
                        aDL otherSizeMax = other.getSizeMax();
                        if (sizeMax == null ? otherSizeMax == null : sizeMax.equals(otherSizeMax)) {
                            Flow sizeHistogram = getSizeHistogram();
                            Flow otherSizeHistogram = other.getSizeHistogram();
                            if (sizeHistogram == null ? otherSizeHistogram == null : sizeHistogram.equals(otherSizeHistogram)) {
                                aDL timeMin = getTimeMin();
                                aDL otherTimeMin = other.getTimeMin();
                                if (timeMin == null ? otherTimeMin == null : timeMin.equals(otherTimeMin)) {
                                    aDL timeMax = getTimeMax();
                                    aDL otherTimeMax = other.getTimeMax();
                                    if (timeMax == null ? otherTimeMax == null : timeMax.equals(otherTimeMax)) {
                                        aDL timeSum = getTimeSum();
                                        aDL otherTimeSum = other.getTimeSum();
                                        if (timeSum == null ? otherTimeSum == null : timeSum.equals(otherTimeSum)) {
                                            Flow timeHistogram = getTimeHistogram();
                                            Flow otherTimeHistogram = other.getTimeHistogram();
                                            if (timeHistogram == null ? otherTimeHistogram == null : timeHistogram.equals(otherTimeHistogram)) {
                                                aDL metricMin = getMetricMin();
                                                aDL otherMetricMin = other.getMetricMin();
                                                if (metricMin == null ? otherMetricMin == null : metricMin.equals(otherMetricMin)) {
                                                    Flow metricHistogram = getMetricHistogram();
                                                    Flow otherMetricHistogram = other.getMetricHistogram();
                                                    if (metricHistogram == null ? otherMetricHistogram == null : metricHistogram.equals(otherMetricHistogram)) {
                                                        aDL extraMin = getExtraMin();
                                                        aDL otherExtraMin = other.getExtraMin();
                                                        if (extraMin == null ? otherExtraMin == null : extraMin.equals(otherExtraMin)) {
                                                            aDL extraMax = getExtraMax();
                                                            aDL otherExtraMax = other.getExtraMax();
                                                            // other.canEqual(this) is checked last, so a
                                                            // subclass that narrows canEqual can decline
                                                            // equality in both directions.
                                                            if ((extraMax == null ? otherExtraMax == null : extraMax.equals(otherExtraMax)) && other.canEqual(this)) {
                                                                equal = 1;
                                                                break compare;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    equal = 0;
                }
                if (equal != 0) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public MetadataStatsMetrics(aDL sizeMin, aDL sizeMax, Flow sizeHistogram, aDL timeMin, aDL timeMax, aDL timeSum, Flow timeHistogram, aDL metricMin, Flow metricHistogram, aDL extraMin, aDL extraMax) {
        this.sizeMin = sizeMin;
        this.sizeMax = sizeMax;
        this.sizeHistogram = sizeHistogram;
        this.timeMin = timeMin;
        this.timeMax = timeMax;
        this.timeSum = timeSum;
        this.timeHistogram = timeHistogram;
        this.metricMin = metricMin;
        this.metricHistogram = metricHistogram;
        this.extraMin = extraMin;
        this.extraMax = extraMax;
        // ProductInit.init runs once all eleven fields are assigned.
        ProductInit.init(this);
    }
}
