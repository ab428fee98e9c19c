/*
 * Acts as a fold step that merges key-to-values changes into one map, taking the union of the
 * value sets under each key.
 */
package unnamed;

/**
 * Fold step that gathers changes: each key maps to the union of the value sets given for it.
 */
public final class ChangeUnionFolder extends AbstractFunction2 {
    public ChangeUnionFolder(SubclassifiedIndex outer) {
    }

    @Override
    public Object apply(Object changes, Object change) {
        KindMap byKey = (KindMap) changes;
        NamedPair pair = (NamedPair) change;
        Flow current = byKey.get(pair.first());
        // A key not seen before starts from the shared empty set. For example, {a -> {x}} folded
        // with (a, [x, y]) gives {a -> {x, y}}.
        DispatcherRef values = current.isEmpty() ? DispatcherRef.EMPTY : (DispatcherRef) current.get();
        return byKey.updated(pair.first(), values.plusAll(pair.second()));
    }
}
