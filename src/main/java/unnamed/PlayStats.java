/*
 * Pairs a time window, a scope filter, merged metrics and a Uuid, and derives rates and ratios
 * from the metrics whenever they are asked for. The three latency getters each pass a different
 * count to rateOf, which turns it into a rate over the window or returns 0.0. getMin, getMax,
 * getSum and getCount each hand the counts' messagesSent value to a different ratio method on the
 * counters' rates. Nothing is cached, so every rate call reads the window, the counters and the
 * clock again.
 */
package unnamed;

public class PlayStats implements SerializableMarker, Productlike  {
    public TimeRange getWindow() {
        return window;
    }
    public Scope getFilter() {
        return filter;
    }
    public PlayStatsMetrics getCounters() {
        return counters;
    }
    public Uuid getHost() {
        return host;
    }
    // no rate for the all-time period or when nothing was recorded; an open window ends at the counters' time
    private double rateOf(long count) {
        Address period = getWindow().getPeriod();
        Address all = PeriodUnits.MODULE$.getAll();
        boolean bool;
        // Compares the window's period with the all-time unit null-safely; two nulls count as the
        // all-time case.
        if (period == null) {
            bool = all == null;
        } else {
            bool = period.equals(all);
        }
        // For example, with start 1000, end 2000 and a current time of 5000 ms, the window is
        // closed and the rate spans 1000 to 2000. With end 9000 at the same current time, the
        // counters' min time replaces the end.
        return (bool) ? 0.0 : (getCounters().getMinTime() == 0) ? 0.0 : (getWindow().getEnd() < System.currentTimeMillis()) ? RateMath.MODULE$.rateOverWindow(count, getWindow().getStart(), getWindow().getEnd()) : RateMath.MODULE$.rateOverWindow(count, getWindow().getStart(), getCounters().getMinTime());
    }
    public double getMeanLatency() {
      // Uses counts.messagesSent, while the next two getters use receivedCount and sentCount taken
      // directly from the counters.
      return rateOf(getCounters().getCounts().getMessagesSent());
    }
    public double getMedianLatency() {
      return rateOf(getCounters().getReceivedCount());
    }
    public double getP99Latency() {
      return rateOf(getCounters().getSentCount());
    }
    public long getMin() {
      // All four ratio getters pass the same messagesSent value; only the method called on the
      // rates differs.
      return getCounters().getRates().minRatio(getCounters().getCounts().getMessagesSent());
    }
    public long getMax() {
      return getCounters().getRates().maxRatio(getCounters().getCounts().getMessagesSent());
    }
    public long getSum() {
      return getCounters().getRates().timeRatio(getCounters().getCounts().getMessagesSent());
    }
    public long getCount() {
      return getCounters().getRates().countRatio(getCounters().getCounts().getMessagesSent());
    }
    @Override
    public String toString() {
            return ProductRuntime.MODULE$.productToString(this);
        }
        @Override
        public boolean equals(Object o) {
        boolean bool = false;
        if (this == o) {
            return true;
        } else if (o instanceof PlayStats) {
            bool = true;
        }
        if (bool) {
            PlayStats other = (PlayStats)o;
            TimeRange window = getWindow();
            TimeRange window1 = other.getWindow();
            // window, filter, counters and host are compared null-safely in that order, and
            // canEqual on the other object is checked last.
            if (window == null ? window1 == null : window.equals(window1)) {
                Scope filter = getFilter();
                Scope filter1 = other.getFilter();
                if (filter == null ? filter1 == null : filter.equals(filter1)) {
                    PlayStatsMetrics counters = getCounters();
                    PlayStatsMetrics counters1 = other.getCounters();
                    if (counters == null ? counters1 == null : counters.equals(counters1)) {
                        Uuid host = getHost();
                        Uuid host1 = other.getHost();
                        if (host == null ? host1 == null : host.equals(host1)) {
                            if (other.canEqual(this)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Unlike the hand-written hashes in the other value classes, this delegates to
        // ProductRuntime.productHash, which receives this instance.
        return ProductRuntime.MODULE$.productHash(this);
    }
    @Override
    public String productPrefix() {
        return "PlayStats";
    }
    @Override
    public int productArity() {
        return 4;
    }
    @Override
    public Object productElement(int index) {
        Object o;
        switch (index) {
            case 0:
                o = getWindow();
                break;
            case 1:
                o = getFilter();
                break;
            case 2:
                o = getCounters();
                break;
            case 3:
                o = getHost();
                break;
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
        }
        return o;
    }
    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }
      @Override
      public boolean canEqual(Object o) { return o instanceof PlayStats; }

    public PlayStats(TimeRange window, Scope filter, PlayStatsMetrics counters,
                     Uuid host) {
        this.window = window;
        this.filter = filter;
        this.counters = counters;
        this.host = host;

        // Runs after all four fields are set.
        ProductSupport.init(this);
    }
    private final TimeRange window;
    private final Scope filter;
    private final PlayStatsMetrics counters;
    private final Uuid host;
}
