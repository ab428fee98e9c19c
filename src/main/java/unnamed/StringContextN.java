/*
 * Fills an interpolated string from its literal parts and the argument values.
 */
package unnamed;

/**
 * The literal parts of an interpolated string; s(args) puts each argument's text between them.
 */
public final class StringContextN {
    private final KindSeq parts;

    public StringContextN(KindSeq parts) {
        this.parts = parts;
    }

    /** parts(0) + args(0) + parts(1) + ...; there must be one part more than arguments. */
    public String s(KindSeq args) {
        if (parts.length() != args.length() + 1) {
            throw new IllegalArgumentException("wrong number of arguments (" + args.length() + ") for interpolated string with " + parts.length() + " parts");
        }
        // Example: parts ("x=", ", y=", "!") with args (1, 2) give "x=1, y=2!". Each argument is
        // appended in its string form and followed by the next part.
        StringBuilder sb = new StringBuilder((String) parts.apply(0));
        for (int i = 0; i < args.length(); i++) {
            sb.append(args.apply(i)).append((String) parts.apply(i + 1));
        }
        return sb.toString();
    }
}
