/*
 * Contract for AnalysisSupport's helpers: state accessors plus the record, query, flush and report
 * operations, which both analyzer actors implement by delegating to those helpers.
 */
package unnamed;

public interface DispatcherAnalysisTarget {
    public void setAnalysis(FilterState analysis);

    public void setAnalysisEnabled(boolean enabled);

    public DuplicateStore getStatsSink();

    public FilterState getAnalysis();

    public boolean isAnalysisEnabled();

    public void record(Filter filter);

    public boolean isRecorded(Filter filter);

    public void flushAnalysis();

    public void reportAnalysis();
}
