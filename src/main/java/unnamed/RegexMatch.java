/*
 * Keeps a MatchResult from a search and answers its text, group texts and positions; index 0 is
 * the whole match, and an index above groupCount throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.regex.MatchResult;

/**
 * One match of a Regex in a string: the matched text and its groups (0 is the whole match).
 */
public final class RegexMatch {
    private final MatchResult result;

    RegexMatch(MatchResult result) {
        this.result = result;
    }

    public String group(int index) {
        return result.group(index);
    }

    public int start(int index) {
        return result.start(index);
    }

    public int end(int index) {
        return result.end(index);
    }

    public int groupCount() {
        return result.groupCount();
    }

    @Override
    public String toString() {
        // The text of group 0, the whole match.
        return result.group();
    }
}
