/*
 * Prepends an ampersand to a query fragment, so NextLinkBuilder can join an optional time-range
 * part after the paging part.
 */
package unnamed;

public final class AmpersandPrefix
        extends AbstractFunction1
        implements Function0 {
    public final String withAmpersand(String prefix) {
        MessageBuilder builder = new MessageBuilder();
        // For example "startTime=a&endTime=b" becomes "&startTime=a&endTime=b".
        String result = builder.append("&").append(prefix).toString();
        return result;
    }

    @Override
    public Object apply(Object v1) {
        return this.withAmpersand((String) v1);
    }

    public AmpersandPrefix(NextLinkBuilder builder) {
    }
}
