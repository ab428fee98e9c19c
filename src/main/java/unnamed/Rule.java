/*
 * Parser combinators over a string that share one value stack. match returns the end position or
 * -1. then, or, mapTo and combineWith wrap rules to sequence them, try alternatives, or rewrite
 * the top of the stack. parse runs a rule from position 0 and keeps only the last value.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A parsing rule over a string. A match starts at a position and gives the position after the
 * matched text, or -1; the values it produces are pushed onto the value stack, and a failed match
 * leaves the stack as it found it.
 */
public abstract class Rule {

    public abstract int match(String input, int pos, ArrayList values);

    /**
     * Matches the whole input; gives the last value produced, or the empty Flow if the input does
     * not match.
     */
    public Flow parse(String input) {
        ArrayList values = new ArrayList();
        // A partial match also fails: a rule that matches "ab" of "abc" ends at 2, not 3, so parse
        // gives the empty Flow.
        if (match(input, 0, values) != input.length()) {
            return EmptyFlow.MODULE$;
        }
        // A match that pushed no value still succeeds, and null is wrapped.
        return new KindWrapper(values.isEmpty() ? null : values.get(values.size() - 1));
    }

    /**
     * Pops from the end until size values remain; if size is at or above the current size, it does
     * nothing.
     */
    protected static void truncate(ArrayList values, int size) {
        while (values.size() > size) {
            values.remove(values.size() - 1);
        }
    }

    public Rule convertWith(Transform conversion) {
        return (Rule) conversion.apply(this);
    }

    /**
     * This rule, then the other one.
     */
    public Rule then(final Rule next) {
        final Rule first = this;
        return new Rule() {
            public int match(String input, int pos, ArrayList values) {
                // The stack size before this rule runs, kept so the values the first rule pushed
                // can be undone if the second rule then fails.
                int mark = values.size();
                int mid = first.match(input, pos, values);
                int end = mid < 0 ? -1 : next.match(input, mid, values);
                if (end < 0) {
                    truncate(values, mark);
                }
                return end;
            }
        };
    }

    /**
     * This rule, or else the other one at the same position.
     */
    public Rule or(final Rule other) {
        final Rule first = this;
        return new Rule() {
            public int match(String input, int pos, ArrayList values) {
                int end = first.match(input, pos, values);
                // other starts at the original pos, so it relies on first having left the stack
                // unchanged when it failed.
                return end >= 0 ? end : other.match(input, pos, values);
            }
        };
    }

    /**
     * Replaces the last value with the function's result on it.
     */
    public Rule mapTo(final Transform f) {
        final Rule inner = this;
        return new Rule() {
            public int match(String input, int pos, ArrayList values) {
                int end = inner.match(input, pos, values);
                if (end >= 0) {
                    // inner must push a value whenever it succeeds; on an empty stack, remove
                    // throws.
                    Object value = values.remove(values.size() - 1);
                    values.add(f.apply(value));
                }
                return end;
            }
        };
    }

    /**
     * Replaces the last two values with the function's result on them.
     */
    public Rule combineWith(final Transform2 f) {
        final Rule inner = this;
        return new Rule() {
            public int match(String input, int pos, ArrayList values) {
                int end = inner.match(input, pos, values);
                if (end >= 0) {
                    Object second = values.remove(values.size() - 1);
                    // Popped in reverse, so f gets the values in the order they were pushed: if 1
                    // then 2 were pushed, the call is f(1, 2).
                    Object first = values.remove(values.size() - 1);
                    values.add(f.apply(first, second));
                }
                return end;
            }
        };
    }
}
