/*
 * Writes each header value as a bare array element through the generator of its parent
 * HeaderWriter. It must therefore run between that parent's beginArray and endArray calls.
 */
package unnamed;

public final class HeaderValueWriter extends AbstractFunction1 implements Applicable {
    private final HeaderWriter parent;

    public final void accept(String value) {
        this.parent.writer.writeValue(value);
    }

    @Override
    public final Object apply(Object o) {
        accept((String) o);
        return UnitValue.VALUE;
    }

    public HeaderValueWriter(HeaderWriter parent) {
        super();
        // A null parent is rejected here, so the failure does not wait until the first value is
        // written.
        if (parent == null) {
            throw new NullPointerException();
        } else {
            this.parent = parent;
        }
    }
}
