/*
 * A mutable string accumulator wrapping a StringBuilder; every append returns the same builder so
 * calls can chain, and toString yields the text built so far.
 */
package unnamed;

/**
 * Builds a string piece by piece (the compiled form of string concatenation).
 */
public final class MessageBuilder {
    private final StringBuilder text = new StringBuilder();

    public MessageBuilder() {
    }

    public MessageBuilder(String start) {
        text.append(start);
    }

    public MessageBuilder append(Object value) {
        // An Object argument goes through StringBuilder, so a null value appends the four
        // characters null.
        text.append(value);
        return this;
    }

    public MessageBuilder append(String value) {
        text.append(value);
        return this;
    }

    public MessageBuilder append(long value) {
        text.append(value);
        return this;
    }

    public MessageBuilder append(int value) {
        text.append(value);
        return this;
    }

    public MessageBuilder append(double value) {
        text.append(value);
        return this;
    }

    public MessageBuilder append(boolean value) {
        text.append(value);
        return this;
    }

    public MessageBuilder append(char value) {
        text.append(value);
        return this;
    }

    public int length() {
        // Counts UTF-16 chars, as StringBuilder does, not code points.
        return text.length();
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
