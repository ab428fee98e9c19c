/*
 * Base for numeric config values that keeps the original source text and compares by number rather
 * than by subclass. The create factories pick IntegerValue, LongValue or DoubleValue by the
 * number's range and whether it is integral.
 */
package unnamed;

import java.io.Serializable;

abstract class NumericValue extends BaseValue implements Serializable {

	protected final String text;

	protected NumericValue(final ValueOrigin origin, final String text) {
		super(origin);
		this.text = text;
	}

	public abstract Number toNumber();

	@Override
	String toText() {
		return this.text;
	}

	int toIntValue(String path) {
		long l = this.asLong();
		// Checks the range before narrowing, so 3000000000 throws WrongTypeException instead of
		// wrapping to a negative int.
		if (l <= Integer.MAX_VALUE && l >= Integer.MIN_VALUE)
			return (int) l;
		else
			throw new WrongTypeException(this.origin(), path,
					"32-bit integer", "out-of-range value " + l);
	}

	protected abstract long asLong();

	protected abstract double asDouble();

	private boolean isIntegral() {
		return this.asLong() == this.asDouble();
	}

	@Override
	protected boolean canEqual(Object other) {
		return other instanceof NumericValue;
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof NumericValue && this.canEqual(other)) {
			// compares the numeric value, not the concrete class
			NumericValue n = (NumericValue) other;

			// Integral values compare as longs and others as doubles, so IntegerValue 5 equals
			// LongValue 5, while an integral and a non-integral value are never equal.
			if (this.isIntegral()) {
				return n.isIntegral() && this.asLong() == n.asLong();
			} else {
				return (!n.isIntegral()) && this.asDouble() == n.asDouble();
			}
		} else
			return false;
	}

	@Override
	public int hashCode() {
		long asLong;
		if (this.isIntegral()) {
			asLong = this.asLong();
		} else {
			asLong = Double.doubleToLongBits(this.asDouble());
		}
		return (int) (asLong ^ (asLong >>> 32));
	}

	static NumericValue create(ValueOrigin origin, long number, String originalText) {
		if (number <= Integer.MAX_VALUE && number >= Integer.MIN_VALUE)
			return new IntegerValue(origin, (int) number, originalText);
		else
			return new LongValue(origin, number, originalText);
	}

	static NumericValue createFromDouble(ValueOrigin origin, double number, String originalText) {
		// A double with no fractional part that fits in a long becomes an integer type: 3.0 yields
		// IntegerValue 3, while 3.5 stays a DoubleValue.
		long l = (long) number;
		if (l == number)
			return create(origin, l, originalText);
		else
			return new DoubleValue(origin, number, originalText);
	}

	@Override
	public Object unwrapped() {
		return this.toNumber();
	}
}
