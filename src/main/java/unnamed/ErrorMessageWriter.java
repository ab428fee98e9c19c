/*
 * Writes each string it is applied to as an "errorMessage" field on the held JSON generator. apply
 * casts its argument to String and returns the unit value.
 */
package unnamed;

public final class ErrorMessageWriter extends AbstractFunction1 implements Applicable {
    private final JsonGenerator writer;

    public final void accept(String message) {
        this.writer.writeField("errorMessage", message);
    }

    @Override
    public final Object apply(Object o) {
        accept((String) o);
        return UnitValue.VALUE;
    }

    public ErrorMessageWriter(ExportContext ctx, JsonGenerator writer) {
        super();
        this.writer = writer;
    }
}
