/*
 * Adapts AnalysisContext.spawn to a two-argument untyped function; its arguments are cast to
 * ActorProps and String.
 */
package unnamed;

/**
 * A function (props, name) that starts a top-level actor of the given system and returns its ref.
 */
public final class ActorSpawner extends AbstractFunction2 {
    private final AnalysisContext system;

    public ActorSpawner(AnalysisContext system) {
        this.system = system;
    }

    @Override
    public Object apply(Object props, Object name) {
        return system.spawn((ActorProps) props, (String) name);
    }
}
