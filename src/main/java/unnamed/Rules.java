/*
 * Holds the identity conversion and turns keywords into rules that only move past literal text.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Conversions used when rules are built.
 */
public final class Rules {
    public static final Rules MODULE$ = new Rules();

    private final Transform defaultConversion = new BaseFunction1() {
        @Override
        public Object apply(Object rule) {
            return rule;
        }
    };

    private Rules() {
    }

    /**
     * Leaves a rule as it is.
     */
    public Transform defaultConversion() {
        return defaultConversion;
    }

    /**
     * A rule matching the keyword's text exactly; it produces no value.
     */
    public Rule toRule(final Keyword keyword) {
        return new Rule() {
            public int match(String input, int pos, ArrayList values) {
                // startsWith at pos checks the text in place: keyword "and" at 2 in "x and y" ends
                // at 5, and any mismatch gives -1.
                return input.startsWith(keyword.text(), pos) ? pos + keyword.text().length() : -1;
            }
        };
    }
}
