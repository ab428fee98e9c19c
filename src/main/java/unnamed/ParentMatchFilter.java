/*
 * A predicate that IndexAppender applies to the elements of its value: it holds when the
 * appender's key is a superclass, under the shared relation, of the node's state.d().
 */
package unnamed;

public final class ParentMatchFilter extends AbstractFunction1 implements asE {
    private final IndexAppender parent;

    public final boolean isMatch(SubclassifiedIndexNode state) {
        return parent.getIndex().relation.isSuperclassOf(parent.key, state.d());
    }

    @Override
    public final Object apply(Object argument) {
        // The boolean is boxed through NumberBoxer because apply must return an Object.
        return NumberBoxer.box(this.isMatch((SubclassifiedIndexNode) argument));
    }

    public ParentMatchFilter(IndexAppender outer) {
        super();
        if (outer == null)
            throw new NullPointerException();
        else {
            this.parent = outer;
        }
    }

}
