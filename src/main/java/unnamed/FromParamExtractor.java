/*
 * Pulls the digits that end a raw query string after "from=", using the FromPatternHolder regex,
 * and returns them as a present boxed Long.
 */
package unnamed;

public abstract class FromParamExtractor {
    public static void init(ParamSource outerClass) {
    }

    public static Flow extractFrom(ParamSource qp, String rawQS) {
        Flow fromMatch = FromPatternHolder.MODULE$.getPattern().unapplySeq(rawQS);
        Flow result;
        // The match counts only when it is present, non-null and has exactly one group; otherwise
        // the result is the empty Flow.
        if (!fromMatch.isEmpty() && fromMatch.get() != null && ((KindSeq) fromMatch.get()).lengthCompare(1) == 0) {
            String rawValue = (String) ((KindSeq) fromMatch.get()).apply(0);
            result = new KindWrapper(BoxesRunTime.boxToLong(new RegexGroups(Codecs.MODULE$.augmentString(rawValue)).toLong()));
        } else {
            result = EmptyFlow.MODULE$;
        }
        return result;
    }
}
