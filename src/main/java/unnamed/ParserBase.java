/*
 * A rule matches the input from a position and returns the end position, or -1 on failure,
 * appending any values it produces to a shared list. repeat collapses the values of all matched
 * elements into one KindSeq, so a repetition adds exactly one value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the rule-building parsers: named rules built on first use, and repetitions.
 */
public abstract class ParserBase {

    /**
     * A rule whose body is built the first time it is matched, so rules may refer to each other.
     * The conversion turns keywords in the body into rules.
     */
    public Rule rule(final Function0 body, final Transform conversion) {
        return new Rule() {
            private Rule built;

            public int match(String input, int pos, ArrayList values) {
                // The body is built on the first match and reused by every later match.
                if (built == null) {
                    built = (Rule) body.apply();
                }
                return built.match(input, pos, values);
            }
        };
    }

    /**
     * One or more matches of the element, separated by the separator; the values of the elements
     * become one KindSeq.
     */
    public Rule oneOrMore(Rule element, Rule separator) {
        return repeat(element, separator, true);
    }

    public Rule zeroOrMore(Rule element, Rule separator) {
        return repeat(element, separator, false);
    }

    private static Rule repeat(final Rule element, final Rule separator, final boolean atLeastOne) {
        return new Rule() {
            public int match(String input, int pos, ArrayList values) {
                // Values before mark belong to earlier rules and are left in place.
                int mark = values.size();
                int end = element.match(input, pos, values);
                if (end < 0) {
                    if (atLeastOne) {
                        return -1;
                    }
                    // Zero matches still add one empty KindSeq and consume nothing.
                    values.add(KindSeq.of());
                    return pos;
                }
                while (true) {
                    // A separator counts only when an element follows it.
                    int size = values.size();
                    int next = separator.match(input, end, values);
                    if (next >= 0) {
                        next = element.match(input, next, values);
                    }
                    // next <= end also stops a pass that consumes nothing, which would otherwise
                    // loop for ever. Example: with a letter as element and a comma as separator,
                    // input "a,b," works as follows. a ends at 1, and ",b" ends at 3. The last ","
                    // matches but no element follows, so values go back to size and the match ends
                    // at 3.
                    if (next <= end) {
                        truncate(values, size);
                        break;
                    }
                    end = next;
                }
                // The element values after mark are moved into one KindSeq that replaces them.
                List items = new ArrayList(values.subList(mark, values.size()));
                truncate(values, mark);
                values.add(KindSeq.fromIterable(items));
                return end;
            }
        };
    }
}
