/*
 * Config value for null. It unwraps to Java null, its text and rendered form are the literal null
 * regardless of indent and options, and copies differ only in origin.
 */
package unnamed;

import java.io.Serializable;

final class NullValue extends BaseValue implements Serializable {
	NullValue(final ValueOrigin origin) {
		super(origin);
	}

	@Override
	public ValueType valueType() {
		return ValueType.NULL;
	}

	@Override
	public Object unwrapped() {
		return null;
	}

	@Override
	String toText() {
		return "null";
	}

	@Override
	protected void render(final StringBuilder sb, final int indent, final RenderOptions options) {
		sb.append("null");
	}

	protected NullValue withContext(final ValueOrigin origin) {
		return new NullValue(origin);
	}

	@Override
	protected BaseValue newCopy(final ValueOrigin updated) {
		return this.withContext(updated);
	}
}
