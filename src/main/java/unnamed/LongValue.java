/*
 * Numeric config value holding a 64-bit long, which NumericValue.create chooses for numbers
 * outside the int range. Copies keep the value and original text but take a new origin.
 */
package unnamed;

import java.io.Serializable;

final class LongValue extends NumericValue implements Serializable {
	private final long value;

	LongValue(final ValueOrigin origin, final long value, final String originalText) {
		super(origin, originalText);
		this.value = value;
	}

	@Override
	public ValueType valueType() {
		return ValueType.NUMBER;
	}

	public Long longValue() {
		return this.value;
	}

	@Override
	String toText() {
		String s = super.toText();
		// Without original text the value prints in decimal, e.g. 3000000000 as "3000000000".
		return s == null ? Long.toString(this.value) : s;
	}

	@Override
	protected long asLong() {
		return this.value;
	}

	@Override
	protected double asDouble() {
		return this.value;
	}

	protected LongValue withContext(final ValueOrigin origin) {
		return new LongValue(origin, this.value, this.text);
	}

	@Override
	public Number toNumber() {
		return this.longValue();
	}

	@Override
	protected BaseValue newCopy(final ValueOrigin updated) {
		return this.withContext(updated);
	}

	@Override
	public Object unwrapped() {
		return longValue();
	}
}
