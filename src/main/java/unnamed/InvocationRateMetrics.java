/*
 * Holds three immutable double rates in one-, five- and fifteen-minute order and gives them value
 * semantics. equals compares all three, hashCode mixes all three, and productElement returns them
 * boxed at positions 0, 1 and 2. The constructor and InvocationRateMetricsFactory.create use the
 * same order.
 */
package unnamed;

public class InvocationRateMetrics implements SerializableMarker, Productlike  {
    public double getOneMinuteRate() {
        return oneMinuteRate;
    }
    public double getFiveMinuteRate() {
        return fiveMinuteRate;
    }
    public double getFifteenMinuteRate() {
        return fifteenMinuteRate;
    }
    @Override
    public String toString() {
      return ProductRuntime.MODULE$.productToString(this);
    }
    @Override
    public boolean equals(Object o) {
        boolean bool = false;
        // The identity check comes first, so an instance equals itself even when it holds a NaN
        // rate. Two distinct instances with NaN in the same field never compare equal, because ==
        // on NaN is false.
        if (this == o) {
            return true;
        } else if (o instanceof InvocationRateMetrics) {
            bool = true;
        }
        if (bool) {
            InvocationRateMetrics other = (InvocationRateMetrics)o;
            if (getOneMinuteRate() == other.getOneMinuteRate()) {
                if (getFiveMinuteRate() == other.getFiveMinuteRate()) {
                    if (getFifteenMinuteRate() == other.getFifteenMinuteRate()) {
                        // Calling canEqual on the other side keeps the result the same whichever
                        // object equals is called on.
                        if (other.canEqual(this)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Each rate goes through doubleHash and is mixed into a fixed seed in field order. The
        // final count 3 matches productArity.
        return HashCodes.finalizeHash(HashCodes.mix(HashCodes.mix(HashCodes.mix(-889275714, HashCodes.doubleHash(getOneMinuteRate())), HashCodes.doubleHash(getFiveMinuteRate())), HashCodes.doubleHash(getFifteenMinuteRate())), 3);
    }
    @Override
    public String productPrefix() {
        return "InvocationRateMetrics";
    }
    @Override
    public int productArity() {
        return 3;
    }
    @Override
    public Object productElement(int index) {
        Object o;
        switch (index) {
            case 0:
                o = NumberBoxer.boxDouble(getOneMinuteRate());
                break;
            case 1:
                o = NumberBoxer.boxDouble(getFiveMinuteRate());
                break;
            case 2:
                o = NumberBoxer.boxDouble(getFifteenMinuteRate());
                break;
            default:
                // An index such as 3 or -1 throws, with the index as the message.
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
        }
        return o;
    }
    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }
      @Override
      public boolean canEqual(Object o) { return o instanceof InvocationRateMetrics; }

    public InvocationRateMetrics(double oneMinuteRate, double fiveMinuteRate, double fifteenMinuteRate) {
        this.oneMinuteRate = oneMinuteRate;
    this.fiveMinuteRate = fiveMinuteRate;
    this.fifteenMinuteRate = fifteenMinuteRate;
          // Runs only after all three final fields are assigned.
          ProductSupport.init(this);
    }
    private final double oneMinuteRate;
    private final double fiveMinuteRate;
    private final double fifteenMinuteRate;
}
