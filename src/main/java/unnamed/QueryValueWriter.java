/*
 * Writes each query value as a bare array element through the generator of its parent
 * QueryStringWriter. It must therefore run between that parent's beginArray and endArray. A null
 * parent is rejected when the object is constructed.
 */
package unnamed;

public final class QueryValueWriter extends AbstractFunction1 implements Applicable {
    private final QueryStringWriter parent;

    public final void accept(String value) {
        this.parent.writer.writeValue(value);
    }

    @Override
    public final Object apply(Object o) {
        accept((String) o);
        return UnitValue.VALUE;
    }

    public QueryValueWriter(QueryStringWriter parent) {
        super();
        if (parent == null) {
            throw new NullPointerException();
        } else {
            this.parent = parent;
        }
    }
}
