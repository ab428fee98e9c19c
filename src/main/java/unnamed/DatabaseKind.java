/*
 * Defines the single mailbox span kind, identified by its short name.
 */
package unnamed;

/**
 * Singleton span kind whose short name is "_mailbox": spans from a tell to the matching receive
 * (the time in the mailbox).
 */
public final class DatabaseKind extends NamedSpanKind {
    public static final DatabaseKind MODULE$ = new DatabaseKind();

    private DatabaseKind() {
        // The short name comes first and the class name second.
        super("_mailbox", "DatabaseKind");
    }

    @Override
    public boolean canEqual(Object other) {
        // Only another DatabaseKind may compare equal to this kind.
        return other instanceof DatabaseKind;
    }
}
