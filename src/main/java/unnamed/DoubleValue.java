/*
 * Holds a numeric config value with a fractional part. It keeps both the double and, when there is
 * one, the text it was read from.
 */
package unnamed;

import java.io.Serializable;

/**
 * Holds numbers with a fractional part; NumericValue.createFromDouble picks this class.
 */
final class DoubleValue extends NumericValue implements Serializable {
	private final double value;

	DoubleValue(final ValueOrigin origin, final double value, final String originalText) {
		super(origin, originalText);
		this.value = value;
	}

	@Override
	public ValueType valueType() {
		return ValueType.NUMBER;
	}

	@Override
	String toText() {
		String s = super.toText();
		// The original text wins, so "1.50" prints as written rather than as 1.5. Without text,
		// Double.toString is used.
		return s == null ? Double.toString(this.value) : s;
	}

	@Override
	protected long asLong() {
		// The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. NaN gives 0.
		return (long) this.value;
	}

	@Override
	protected double asDouble() {
		return this.value;
	}

	@Override
	public Number toNumber() {
		// The double is boxed as a Double.
		return this.value;
	}

	@Override
	protected BaseValue newCopy(final ValueOrigin updated) {
		// Only the origin changes. The value and the original text are carried over.
		return new DoubleValue(updated, this.value, this.text);
	}
}
