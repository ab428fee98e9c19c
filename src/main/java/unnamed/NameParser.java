/*
 * A singleton that cuts the last segment off an actor path and wraps it in ParsedName.
 */
package unnamed;

/**
 * Reads the name an actor path ends with: "/user/parent/$a" gives "$a".
 */
public final class NameParser {
    public static final NameParser MODULE$ = new NameParser();

    private NameParser() {
    }

    public ParsedName parse(String path) {
        // lastIndexOf gives -1 when the path has no '/', so the whole string is kept; a trailing
        // '/' gives an empty name.
        return new ParsedName(path.substring(path.lastIndexOf('/') + 1));
    }

    public static final class ParsedName {
        private final String text;

        ParsedName(String text) {
            this.text = text;
        }

        public String text() {
            return text;
        }
    }
}
