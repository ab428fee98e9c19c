package unnamed;

/**
 * A literal text in a rule.
 */
public final class Keyword {
    private final String text;

    public Keyword(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return "\"" + text + "\"";
    }
}
