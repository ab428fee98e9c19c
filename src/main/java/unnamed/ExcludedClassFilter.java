/*
 * Predicate that defers to FileFilters.isExcluded on a row's actor name; sort keeps only rows it
 * accepts unless keepDollarNames is set.
 */
package unnamed;

public final class ExcludedClassFilter extends AbstractFunction1 implements Storable {
    public final boolean isExcluded(ActorStats cc) {
        return FileFilters.MODULE$.isExcluded(cc.actorName());
    }

    @Override
    public final Object apply(Object value) {
        return NumberBoxer.boxBoolean(this.isExcluded((ActorStats) value));
    }
}
