/*
 * Immutable description of one chart series: a time range, a series name, axis labels, a legend,
 * the data points and a window Uuid. It implements MetricsSeries, whose withPoints replaces only
 * the points by going through withPoints2 and copy; the other six fields stay unchanged. status
 * wraps the current points in a SeriesStatus. Equality, hashing, toString and positional access
 * all follow the constructor's field order, so a new field must be added to productArity,
 * productElement and equals together.
 */
package unnamed;

public class DispatcherTimeSeries implements MetricsSeries, Serializable, Product {
    private final TimeRange range;
    private final String seriesName;
    private final String xLabel;
    private final String yLabel;
    private final String legend;
    /**
     * Points are the only field a MetricsSeries caller can replace, and getPoints is the interface
     * accessor for them.
     */
    private final TimeSeries points;
    /**
     * The window is compared and hashed like the other fields, but neither status nor withPoints
     * reads it.
     */
    private final Uuid window;

    public TimeRange getRange() {
        return this.range;
    }

    public String getSeriesName() {
        return this.seriesName;
    }

    public String getXLabel() {
        return this.xLabel;
    }

    public String getYLabel() {
        return this.yLabel;
    }

    public String getLegend() {
        return this.legend;
    }

    @Override
    public TimeSeries getPoints() {
        return this.points;
    }

    public Uuid getWindow() {
        return this.window;
    }

    /**
     * Builds a new SeriesStatus from the current points on every call; nothing is cached.
     */
    public SeriesStatus status() {
        return new SeriesStatus(this.points);
    }

    /**
     * Reads the other six fields through the accessors ending in Value and passes them to copy in
     * constructor order. The result therefore differs from this series only in its points.
     */
    public DispatcherTimeSeries withPoints2(final TimeSeries points) {
        return this.copy(this.rangeValue(), this.seriesNameValue(), this.xLabelValue(), this.yLabelValue(), this.legendValue(), points, this.windowValue());
    }

    /**
     * Takes all seven fields explicitly and checks none of them. The argument order must match the
     * constructor.
     */
    public DispatcherTimeSeries copy(final TimeRange range, final String seriesName, final String xLabel, final String yLabel, final String legend, final TimeSeries points, final Uuid window) {
        return new DispatcherTimeSeries(range, seriesName, xLabel, yLabel, legend, points, window);
    }

    /**
     * The accessors from here through windowValue each return the matching getter's value;
     * withPoints2 uses them.
     */
    public TimeRange rangeValue() {
        return this.getRange();
    }

    public String seriesNameValue() {
        return this.getSeriesName();
    }

    public String xLabelValue() {
        return this.getXLabel();
    }

    public String yLabelValue() {
        return this.getYLabel();
    }

    public String legendValue() {
        return this.getLegend();
    }

    public Uuid windowValue() {
        return this.getWindow();
    }

    @Override
    public String productPrefix() {
        return "DispatcherTimeSeries";
    }

    @Override
    public int productArity() {
        return 7;
    }

    @Override
    public Object productElement(final int index) {
        Object element;
        // The index order matches the constructor, from 0 for range to 6 for window. Any other
        // index throws IndexOutOfBoundsException with the index as its message.
        switch(index) {
            case 0:
                element = this.getRange();
                break;
            case 1:
                element = this.getSeriesName();
                break;
            case 2:
                element = this.getXLabel();
                break;
            case 3:
                element = this.getYLabel();
                break;
            case 4:
                element = this.getLegend();
                break;
            case 5:
                element = this.getPoints();
                break;
            case 6:
                element = this.getWindow();
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }

        return element;
    }

    @Override
    public Iterator productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    @Override
    public boolean canEqual(final Object obj) {
        return obj instanceof DispatcherTimeSeries;
    }

    @Override
    public int hashCode() {
        // Delegates to ScalaRunTime, which hashes the seven elements exposed by productElement, so
        // the hash agrees with equals.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof DispatcherTimeSeries) {
                DispatcherTimeSeries other = (DispatcherTimeSeries) obj;
                // Fields are compared one after another with null-safe checks. The first mismatch
                // falls through to false, and canEqual is checked only when all seven fields
                // match.
                TimeRange ownRange = this.getRange();
                TimeRange otherRange = other.getRange();
                if (ownRange == null ? otherRange == null : ownRange.equals(otherRange)) {
                    String ownSeriesName = this.getSeriesName();
                    String otherSeriesName = other.getSeriesName();
                    if (ownSeriesName == null ? otherSeriesName == null : ownSeriesName.equals(otherSeriesName)) {
                        String ownXLabel = this.getXLabel();
                        String otherXLabel = other.getXLabel();
                        if (ownXLabel == null ? otherXLabel == null : ownXLabel.equals(otherXLabel)) {
                            String ownYLabel = this.getYLabel();
                            String otherYLabel = other.getYLabel();
                            if (ownYLabel == null ? otherYLabel == null : ownYLabel.equals(otherYLabel)) {
                                String ownLegend = this.getLegend();
                                String otherLegend = other.getLegend();
                                if (ownLegend == null ? otherLegend == null : ownLegend.equals(otherLegend)) {
                                    TimeSeries ownPoints = this.getPoints();
                                    TimeSeries otherPoints = other.getPoints();
                                    if (ownPoints == null ? otherPoints == null : ownPoints.equals(otherPoints)) {
                                        Uuid ownWindow = this.getWindow();
                                        Uuid otherWindow = other.getWindow();
                                        if ((ownWindow == null ? otherWindow == null : ownWindow.equals(otherWindow)) && other.canEqual(this)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public MetricsSeries withPoints(final TimeSeries points) {
        return this.withPoints2(points);
    }

    /**
     * Stores the seven values as given, with no null checks, and then runs the Product
     * initializer.
     */
    public DispatcherTimeSeries(final TimeRange range, final String seriesName, final String xLabel, final String yLabel, final String legend, final TimeSeries points, final Uuid window) {
        this.range = range;
        this.seriesName = seriesName;
        this.xLabel = xLabel;
        this.yLabel = yLabel;
        this.legend = legend;
        this.points = points;
        this.window = window;
        Product$class.$init$(this);
    }
}
