package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import org.omg.CORBA.portable.IDLEntity;

/**
 * A 128-bit identifier held as two signed longs; ordering, equality and hashing use only these two
 * fields.
 */
public class Uuid implements Externalizable, Cloneable, Comparable, IDLEntity {
	/**
	 * The most significant 64 bits of this UUID.
	 */
	public long mostSigBits;

	/**
	 * The least significant 64 bits of this UUID.
	 */
	public long leastSigBits;

	/**
	 * Initializes a new UUID from bits supplied by {@link UuidGenerator}.
	 */
	public Uuid() {
		this(UuidGenerator.newMostSigBits(), UuidGenerator.newLeastSigBits());
	}

	/**
	 * Constructs a UUID composed of the given most and least significant 64 bits.
	 *
	 * @param mostSigBits  the most significant 64 bits of this UUID
	 * @param leastSigBits the least significant 64 bits of this UUID
	 */
	public Uuid(final long mostSigBits, final long leastSigBits) {
		this.mostSigBits = mostSigBits;
		this.leastSigBits = leastSigBits;
	}

	/**
	 * Parses a hyphenated hexadecimal string such as
	 * <pre>01234567-01ab-cd56-ef89-9cefdcba9876</pre>
	 * as returned by {@link #toString()}. Characters 0 to 18 give the most significant bits,
	 * characters 19 to 36 the least significant bits.
	 */
	public Uuid(final CharSequence s) {
		// Input shorter than 36 characters throws; character 18 is skipped, and each half yields
		// at most 16 hex digits with hyphens ignored.
		this(HexUtil.parseLongHex(s.subSequence(0, 18)),
				HexUtil.parseLongHex(s.subSequence(19, 36)));
	}

	/**
	 * Compares this UUID with another, first by the most and then by the least significant bits.
	 *
	 * @param val the object to be compared.
	 *
	 * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than
	 * the specified object.
	 */
	public int compareValues(final Uuid val) {
		if (this == val) {
			return 0;
		} else if (this.mostSigBits > val.mostSigBits) {
			return 1;
		} else if (this.mostSigBits < val.mostSigBits) {
			return -1;
		} else if (this.leastSigBits > val.leastSigBits) {
			return 1;
		} else if (this.leastSigBits < val.leastSigBits) {
			return -1;
		} else {
			return 0;
		}
	}

	@Override
	public void writeExternal(final ObjectOutput output) throws IOException {
		// Writes exactly 16 bytes, most significant half first; readExternal must read them in the
		// same order.
		output.writeLong(this.mostSigBits);
		output.writeLong(this.leastSigBits);
	}

	@Override
	public void readExternal(final ObjectInput input) throws IOException {
		this.mostSigBits = input.readLong();
		this.leastSigBits = input.readLong();
	}

	@Override
	public final String toString() {
		// Always 36 characters, grouped as 8-4-4-4-12 hex digits.
		return appendTo(null).toString();
	}

	public Appendable appendTo(Appendable out) {
		if (null == out) {
			out = new StringBuilder(36);
		}

		// @formatter:off
		try {
			HexUtil.
					appendHex(out, (int) (mostSigBits >> 32)).append('-');
			HexUtil.appendHex(out, (short) (mostSigBits >> 16)).append('-');
			HexUtil.appendHex(out, (short) (mostSigBits)).append('-');
			// Top 16 bits of the low half; the remaining 48 bits follow as 12 digits.
			HexUtil.appendHex(out, (short) (leastSigBits >> 48)).append('-');
			HexUtil.appendHex(out, leastSigBits, 12);
		// @formatter:on

		} catch (IOException ignore) {
			
		}

		return out;
	}

	@Override
	public int hashCode() {
		// Folds all four 32-bit halves together, so equal UUIDs always hash alike.
		return (int) ((mostSigBits >> 32) ^ mostSigBits ^ (leastSigBits >> 32) ^ leastSigBits);
	}

	@Override
	public Object clone() {
		try {
			// A shallow copy is enough because both fields are primitives.
			return super.clone();
		} catch (CloneNotSupportedException ignore) {
			return null;
		}
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof Uuid)) {
			return false;
		}
		return compareValues((Uuid) obj) == 0;
	}

	public static Uuid zero() {
		return new Uuid(0, 0);
	}

	@Override
	public int compareTo(final Object o) {
		// A non-Uuid argument throws ClassCastException.
		return this.compareValues((Uuid) o);
	}
}
