/*
 * A serializable no-argument function whose apply returns Defaults.MODULE$.current() mapped
 * through DefaultCacheMapper, as a Flow.
 */
package unnamed;

public final class DefaultCacheSupplier extends AbstractFunction0 implements SerializableMarker {
    @Override
    public final Object apply() {
        Flow result = this.supply();
        return result;
    }

    public final Flow supply() {
        Defaults mgr = Defaults.MODULE$;
        Flow result = mgr.current().map(new DefaultCacheMapper(this));
        return result;
    }
}
