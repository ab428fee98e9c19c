/*
 * Wraps a java.util.regex Pattern compiled once at construction; unapplySeq and its aliases need
 * the whole input to match, while firstMatch searches anywhere in it.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A compiled regular expression. Matching a whole string gives its groups as a sequence of
 * strings (a group that took no part is null); a search gives the first match found.
 */
public final class Regex implements java.io.Serializable {
    private final Pattern pattern;

    public Regex(String regex) {
        // An invalid expression makes Pattern.compile throw PatternSyntaxException, so no Regex is
        // built from it.
        this.pattern = Pattern.compile(regex);
    }

    public Pattern pattern() {
        return pattern;
    }

    /** KindWrapper of the groups (1..n) when the whole input matches, else EmptyFlow. */
    public Flow unapplySeq(CharSequence input) {
        // A null input yields EmptyFlow rather than an exception.
        if (input == null) {
            return EmptyFlow.MODULE$;
        }
        Matcher m = pattern.matcher(input);
        if (!m.matches()) {
            return EmptyFlow.MODULE$;
        }
        // Slot i holds group i+1, so group 0 (the whole match) is left out; "(a)(b)?" on "a" gives
        // ["a", null], and a pattern without groups gives an empty sequence.
        Object[] groups = new Object[m.groupCount()];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = m.group(i + 1);
        }
        return new KindWrapper(KindSeq.of(groups));
    }

    public Flow matchGroups(CharSequence input) {
        return unapplySeq(input);
    }

    public Flow matchSeq(CharSequence input) {
        return unapplySeq(input);
    }

    public Flow matchOf(CharSequence input) {
        return unapplySeq(input);
    }

    public Flow a(CharSequence input) {
        return unapplySeq(input);
    }

    /** KindWrapper of the first match found anywhere in the input, else EmptyFlow. */
    public Flow firstMatch(CharSequence input) {
        // No null check is made here, so a null input throws NullPointerException from
        // Pattern.matcher; toMatchResult takes a snapshot, so the RegexMatch does not follow later
        // use of the matcher.
        Matcher m = pattern.matcher(input);
        return m.find() ? new KindWrapper(new RegexMatch(m.toMatchResult())) : (Flow) EmptyFlow.MODULE$;
    }

    @Override
    public String toString() {
        return pattern.pattern();
    }
}
