/*
 * Maps span type names to kinds and strips a leading underscore from names, as a singleton held in
 * MODULE$. resolveKind compares the lowercased name with the short names of five kinds, then falls
 * back to EmptyFlow for names that start with an underscore and to DefaultKind for all others.
 * allKinds lists the same five kinds in the same order, followed by DefaultKind.
 */
package unnamed;

public final class SpanKindResolver {

    public static SpanKindResolver MODULE$;

    public Flow resolveKind(final String name) {
        // Lowercases with the default locale and throws NullPointerException on a null name; a
        // kind's shortName can match only if it is lowercase itself, so if MessageSpan's shortName
        // is "message", both "Message" and "MESSAGE" resolve to it.
        final String lower = name.toLowerCase();
        final String messageName = MessageSpan.MODULE$.shortName();
        Flow kind;
        if (messageName == null ? lower == null : messageName.equals(lower)) {
            kind = new KindWrapper(MessageSpan.MODULE$);
        } else {
            final String databaseName = DatabaseKind.MODULE$.shortName();
            if (databaseName == null ? lower == null : databaseName.equals(lower)) {
                kind = new KindWrapper(DatabaseKind.MODULE$);
            } else {
                final String receiveName = ReceiveSpan.MODULE$.shortName();
                if (receiveName == null ? lower == null : receiveName.equals(lower)) {
                    kind = new KindWrapper(ReceiveSpan.MODULE$);
                } else {
                    final String questionName = QuestionSpan.MODULE$.shortName();
                    if (questionName == null ? lower == null : questionName.equals(lower)) {
                        kind = new KindWrapper(QuestionSpan.MODULE$);
                    } else {
                        final String remoteName = RemoteSpan.MODULE$.shortName();
                        if (remoteName == null ? lower == null : remoteName.equals(lower)) {
                            kind = new KindWrapper(RemoteSpan.MODULE$);
                        } else if (lower.startsWith("_")) {
                            // names with a leading underscore have no kind
                            kind = EmptyFlow.MODULE$;
                        } else {
                            kind = new KindWrapper(DefaultKind.MODULE$);
                        }
                    }
                }
            }
        }
        return kind;
    }

    // Drops the leading underscore, if any.
    public String unprefixed(final String name) {
        // A name without the prefix is returned as the same instance; a null name throws
        // NullPointerException.
        return name.startsWith("_") ?
            (String) new RegexGroups(Implicits.MODULE$.wrapString(name)).drop(1) :
            name;
    }

    public KindSeq allKinds() {
        return (KindSeq) CollectionsFactory$.MODULE$.fromSeq(Implicits.MODULE$.wrapArray(new Productlike[] {
            MessageSpan.MODULE$,
            DatabaseKind.MODULE$,
            ReceiveSpan.MODULE$,
            QuestionSpan.MODULE$,
            RemoteSpan.MODULE$,
            DefaultKind.MODULE$ }));
    }

    private SpanKindResolver() {
        MODULE$ = this;
    }

    static {
        new SpanKindResolver();
    }
}
