/*
 * Holds one string and hands it to java.lang calls: r, toRegex and compile build a new Regex on
 * each call, format and b fill String.format, and the numeric readers parse it.
 */
package unnamed;

/**
 * The string operations the compiled code calls on a string: making a Regex of it, formatting
 * it with arguments, reading a number from it, comparing and cutting it.
 */
public final class RegexGroups {
    private final String value;

    public RegexGroups(String value) {
        this.value = value;
    }

    public Regex r() {
        return new Regex(value);
    }

    public Regex toRegex() {
        return r();
    }

    public Regex compile() {
        return r();
    }

    /** The string used as a format, with the elements of args in order. */
    public String format(KindSeq args) {
        // Too few args for the format's specifiers makes String.format throw
        // MissingFormatArgumentException.
        return String.format(value, args.toArray());
    }

    public String b(KindSeq args) {
        return format(args);
    }

    public int toInt() {
        // Integer.parseInt throws NumberFormatException on text that is not an int, such as "1.5".
        return Integer.parseInt(value);
    }

    public long toLong() {
        return Long.parseLong(value);
    }

    public double toDouble() {
        return Double.parseDouble(value);
    }

    public double asDouble() {
        return toDouble();
    }

    public boolean lessThan(Object other) {
        // Uses String.compareTo, so "B" is less than "a"; an other that is not a String fails with
        // ClassCastException.
        return value.compareTo((String) other) < 0;
    }

    public String drop(int n) {
        // n is clamped to 0..length: for "hello", drop(2) gives "llo", drop(-1) gives "hello" and
        // drop(9) gives "".
        return value.substring(Math.min(Math.max(n, 0), value.length()));
    }

    @Override
    public String toString() {
        return value;
    }
}
