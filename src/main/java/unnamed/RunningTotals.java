/*
 * Accumulates a weighted count, a weighted sum, and the minimum and maximum of long values; merge
 * folds in another instance's totals. A negative minimum marks it as unset, and mean returns -1
 * when the count is zero.
 */
package unnamed;

public class RunningTotals {
  private long count;
  private long weightedSum;
  private long min;
  private long max;

  private long getCount() {
    return count;
  }

  private void setCount(long value) {
    count = value;
  }

  public long count() {
    return getCount();
  }

  private long getWeightedSum() {
    return weightedSum;
  }

  private void setWeightedSum(long value) {
    weightedSum = value;
  }

  public long weightedSum() {
    return getWeightedSum();
  }

  private long getMin() {
    return min;
  }

  private void setMin(long value) {
    min = value;
  }

  public long min() {
    return getMin();
  }

  private long getMax() {
    return max;
  }

  private void setMax(long value) {
    max = value;
  }

  public long max() {
    return getMax();
  }

  /**
   * E.g. add(10, 3) then add(4, 1) gives count 4, sum 34 and mean 8.5.
   */
  public void add(long value, int weight) {
    setCount(getCount() + weight);
    setWeightedSum(getWeightedSum() + value * weight);
    updateMin(value);
    updateMax(value);
  }

  /**
   * that.min() passes through updateMin, so an unset negative minimum from that is ignored once
   * this minimum is set.
   */
  public void merge(RunningTotals that) {
    setCount(getCount() + that.count());
    setWeightedSum(getWeightedSum() + that.weightedSum());
    updateMin(that.min());
    updateMax(that.max());
  }

  public double mean() {
    double result;
    // Returns -1.0 instead of dividing by a zero count.
    if (0L == getCount()) {
      result = -1.0;
    } else {
      result = (double)getWeightedSum() / getCount();
    }
    return result;
  }

  private void updateMax(long value) {
    // Starting from -1, any non-negative value replaces the maximum.
    setMax(LongMath.MODULE$.max(getMax(), value));
  }

  private void updateMin(long value) {
    long current = getMin();
    // A negative current minimum is replaced by any value. After that only non-negative values
    // compete: from -1, adding 7 gives 7, then -3 keeps 7, then 2 gives 2.
    if (current < 0L) {
      setMin(value);
    } else if (value >= 0L) {
      setMin(LongMath.MODULE$.min(min(), value));
    }
  }

  public RunningTotals(long initialCount, long initialTotal, long unsetMin, long unsetMax) {
    count = initialCount;
    weightedSum = initialTotal;
    min = unsetMin;
    max = unsetMax;
  }
}
