/*
 * Zero-argument supplier of the fallback value that recordWith's getOrElse uses when the tag Flow
 * is empty.
 */
package unnamed;

public final class DefaultConfigProvider extends AbstractFunction0
    implements asE {
    public final aDL defaultConfig() {
        return arX.MODULE$.c().e();
    }

    @Override
    public final Object apply() {
        return this.defaultConfig();
    }

    public DefaultConfigProvider(ActorStatsTracker tracker) {
    }
}
