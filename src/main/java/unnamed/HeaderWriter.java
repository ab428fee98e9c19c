/*
 * Turns one key/sequence pair into a named JSON array: beginArray with the key, one element per
 * value through a HeaderValueWriter that shares this generator, then endArray.
 * TraceJsonWriter.writeRequest applies it to each entry inside the "headers" object.
 */
package unnamed;

public final class HeaderWriter extends AbstractFunction1 implements Applicable {
    public final JsonGenerator writer;

    public final void accept(NamedPair pair) {
        NamedPair entry = pair;
        if (entry != null) {
            String k = (String) entry.getKey();
            KindSeq v = (KindSeq) entry.getValue();
            this.writer.beginArray(k);
            v.foreach(new HeaderValueWriter(this));
            this.writer.endArray();
            UnitValue unit = UnitValue.VALUE;
        } else {
            // A null pair falls through to here and fails with MatchError.
            throw new MatchError(entry);
        }
    }

    @Override
    public final Object apply(Object o) {
        accept((NamedPair) o);
        return UnitValue.VALUE;
    }

    public HeaderWriter(JsonGenerator writer) {
        super();
        this.writer = writer;
    }
}
