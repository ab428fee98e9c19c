/*
 * Numeric config value holding a 32-bit int. Its text falls back to decimal when no original text
 * was kept, and copies keep the value and text but take a new origin.
 */
package unnamed;

import java.io.Serializable;

final class IntegerValue extends NumericValue implements Serializable {

	private final int value;

	IntegerValue(final ValueOrigin origin, final int value, final String originalText) {
		super(origin, originalText);
		this.value = value;
	}

	@Override
	public ValueType valueType() {
		return ValueType.NUMBER;
	}

	public Integer integerValue() {
		return this.value;
	}

	@Override
	String toText() {
		String s = super.toText();
		// Null only when no original text was given; then the int is printed in decimal, e.g. 42
		// as "42".
		if (s == null) {
			return Integer.toString(this.value);
		} else {
			return s;
		}
	}

	@Override
	protected long asLong() {
		return this.value;
	}

	@Override
	protected double asDouble() {
		return this.value;
	}

	protected IntegerValue withContext(final ValueOrigin origin) {
		return new IntegerValue(origin, this.value, this.text);
	}

	@Override
	public Number toNumber() {
		return this.integerValue();
	}

	@Override
	protected BaseValue newCopy(final ValueOrigin updated) {
		return this.withContext(updated);
	}

	@Override
	public Object unwrapped() {
		return integerValue();
	}
}
