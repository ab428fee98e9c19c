/*
 * Subclasses supply valueType, unwrapped and newCopy; equality, hashing and printing are built
 * from these.
 */
package unnamed;

import java.io.Serializable;

/**
 * A configuration value: where it was read from, its type, its plain Java form and its text.
 */
abstract class BaseValue implements Serializable {

	private final ValueOrigin origin;

	protected BaseValue(final ValueOrigin origin) {
		this.origin = origin;
	}

	public ValueOrigin origin() {
		return this.origin;
	}

	public abstract ValueType valueType();

	public abstract Object unwrapped();

	/**
	 * The value as it is written in a configuration file.
	 */
	String toText() {
		return String.valueOf(unwrapped());
	}

	protected void render(final StringBuilder sb, final int indent, final RenderOptions options) {
		sb.append(toText());
	}

	/**
	 * The same value with another origin.
	 */
	protected abstract BaseValue newCopy(final ValueOrigin updated);

	/**
	 * Subclasses may override this to refuse equality with other BaseValue kinds; equals checks it
	 * on the argument.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof BaseValue;
	}

	@Override
	public boolean equals(final Object other) {
		if (other instanceof BaseValue && this.canEqual(other)) {
			final BaseValue that = (BaseValue) other;
			// The origin is ignored: two values with the same type and the same unwrapped value
			// are equal, wherever they were read.
			return this.valueType() == that.valueType()
					&& (this.unwrapped() == null ? that.unwrapped() == null : this.unwrapped().equals(that.unwrapped()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses only unwrapped, so equal values always hash alike; a null unwrapped value hashes to
		// 0.
		final Object value = unwrapped();
		return value == null ? 0 : value.hashCode();
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// Renders with indent 0 and null options, so a render override must accept null options; a
		// value unwrapping to 42 prints as SimpleName(42).
		render(sb, 0, null);
		return getClass().getSimpleName() + "(" + sb + ")";
	}
}
