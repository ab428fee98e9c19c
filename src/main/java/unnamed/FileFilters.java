/*
 * Filters actor paths by their text. Paths containing "/temp/$" are dropped, and so are paths
 * whose last element starts with "$". The Scope checks apply the same tests to the span name and
 * let scopes with no span name pass.
 */
package unnamed;

/**
 * Drops the actor paths of temporary actors ("/temp/$" in the path) and of actors with a made-up
 * name (last path element starting with "$").
 */
public final class FileFilters {
    public static final FileFilters MODULE$ = new FileFilters();

    private FileFilters() {
    }

    public DispatcherRef filterTempNames(DispatcherRef paths) {
        return paths.filter(new AbstractFunction1() {
            @Override
            public Object apply(Object path) {
                // For example, "/system/temp/$a" is dropped and "/user/a" is kept.
                return Boolean.valueOf(!String.valueOf(path).contains("/temp/$"));
            }
        });
    }

    /** False only for a scope whose actor path (its span name) is a temporary actor's. */
    public boolean isValid(Scope scope) {
        // A scope with no span name passes.
        return !scope.getSpanName().isDefined() || !String.valueOf(scope.getSpanName().get()).contains("/temp/$");
    }

    /** False only for a scope whose actor path (its span name) ends in a made-up "$" name. */
    public boolean isExcluded(Scope scope) {
        if (!scope.getSpanName().isDefined()) {
            // A scope with no span name returns true.
            return true;
        }
        String p = String.valueOf(scope.getSpanName().get());
        // The text after the last '/' is tested; with no '/', lastIndexOf gives -1, so the whole
        // path is tested. For example, "/user/$a" gives false and "/user/worker" gives true.
        return !p.substring(p.lastIndexOf('/') + 1).startsWith("$");
    }

    public DispatcherRef filterDollarNames(DispatcherRef paths) {
        return paths.filter(new AbstractFunction1() {
            @Override
            public Object apply(Object path) {
                String p = String.valueOf(path);
                // For example, "/user/$b" is dropped, while "/user/a$b" is kept because its last
                // element does not start with "$".
                return Boolean.valueOf(!p.substring(p.lastIndexOf('/') + 1).startsWith("$"));
            }
        });
    }
}
