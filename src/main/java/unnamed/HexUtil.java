/*
 * Writes numbers and byte arrays as lowercase hex digits to an Appendable, and parses hex text
 * back into long or short values while skipping non-hex characters. Write errors from the
 * Appendable are swallowed, and the same Appendable is returned for chaining.
 */
package unnamed;

import java.io.IOException;

public final class HexUtil {
	private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	public static Appendable appendHex(final Appendable out, final short val) {
		return appendHex(out, val, 4);
	}

	public static Appendable appendHex(final Appendable out, final int val) {
		return appendHex(out, val, 8);
	}

	/**
	 * Appends the chars representing a hexadecimal number.
	 *
	 * @param out the appendable that will be appended to
	 * @param val the value to convert to hex
	 * @param length number of hex digits to write, starting from the lowest ones
	 */
	public static Appendable appendHex(final Appendable out, final long val, final int length) {
		try {
			// Starts at the shift of the highest requested digit and steps down one nybble at a
			// time, so length 4 gives shifts 12, 8, 4 and 0. Digits above the length are dropped:
			// 0x12345 with length 4 writes 2345.
			for (int i = (length << 2) - 4; i >= 0; i -= 4) {
				out.append(HEX_DIGITS[(byte) (val >> i) & 0x0F]);
			}
		} catch (IOException ignore) {
			
		}
		return out;
	}

	public static Appendable appendBytesHex(final Appendable out, final byte[] bytes) {
		try {
			for (final byte b : bytes) {
				out.append(HEX_DIGITS[(byte) ((b & 0xF0) >> 4)]);
				out.append(HEX_DIGITS[(byte) (b & 0x0F)]);
			}
		} catch (IOException ignore) {

		}
		return out;
	}

	public static long parseLongHex(final CharSequence s) {
		long l = 0;
		byte nybbles = 0;
		// Accepts 0-9, A-F and a-f, ignores every other character and stops after 16 digits, so
		// the hyphens in a UUID string are skipped.
		for (int i = 0; i < s.length() && nybbles < 16; i++) {
			final char c = s.charAt(i);
			if (c > '/' && c < ':') {
				l = (l << 4) | (c - '0');
				++nybbles;
			} else if (c > '@' && c < 'G') {
				l = (l << 4) | (c - 'A' + 10);
				++nybbles;
			} else if (c > '`' && c < 'g') {
				l = (l << 4) | (c - 'a' + 10);
				++nybbles;
			}
		}
		return l;
	}

	public static short parseShortHex(final String s) {
		short single = 0;
		byte nybbles = 0;
		for (int i = 0; i < s.length() && nybbles < 4; i++) {
			final char c = s.charAt(i);
			if (c > '/' && c < ':') {
				single = (short) ((single << 4) | (c - '0'));
				++nybbles;
			} else if (c > '@' && c < 'G') {
				single = (short) ((single << 4) | (c - 'A' + 10));
				++nybbles;
			} else if (c > '`' && c < 'g') {
				single = (short) ((single << 4) | (c - 'a' + 10));
				++nybbles;
			}
		}
		return single;
	}
}
