/*
 * Holder that points at the single empty Flow instance.
 */
package unnamed;

/**
 * The empty Flow as reached through its module class.
 */
public final class EmptyFlow$ {
    /**
     * Aliases EmptyFlow.MODULE$, so both names refer to one object.
     */
    public static final EmptyFlow MODULE$ = EmptyFlow.MODULE$;

    private EmptyFlow$() {
    }
}
