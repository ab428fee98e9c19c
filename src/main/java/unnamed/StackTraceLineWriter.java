/*
 * Writes each stack trace line as a bare array element through the generator of its parent
 * StackTraceWriter, inside that parent's "stackTrace" array. A null parent is rejected when the
 * object is constructed.
 */
package unnamed;

public final class StackTraceLineWriter extends AbstractFunction1 implements Applicable {
    private final StackTraceWriter parent;

    public final void accept(String line) {
        this.parent.writer.writeValue(line);
    }

    @Override
    public final Object apply(Object o) {
        accept((String) o);
        return UnitValue.VALUE;
    }

    public StackTraceLineWriter(StackTraceWriter parent) {
        super();
        if (parent == null) {
            throw new NullPointerException();
        }  else {
            this.parent = parent;
        }
    }
}
