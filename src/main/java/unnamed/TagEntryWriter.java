/*
 * Writes each key/value pair as a string field on the held generator. TraceJsonWriter.writeRequest
 * applies it to each request entry inside the "tags" object. A null pair raises MatchError.
 */
package unnamed;

public final class TagEntryWriter extends AbstractFunction1 implements Applicable {
    private final JsonGenerator writer;

    public final void accept(NamedPair pair) {
        NamedPair entry = pair;
        if (entry != null) {
            String k = (String) entry.getKey();
            String v = (String) entry.getValue();
            this.writer.writeField(k, v);
            UnitValue unit = UnitValue.VALUE;
        } else {
            throw new MatchError(entry);
        }
    }

    @Override
    public final Object apply(Object o) {
        accept((NamedPair) o);
        return UnitValue.VALUE;
    }

    public TagEntryWriter(JsonGenerator writer) {
        super();
        this.writer = writer;
    }
}
