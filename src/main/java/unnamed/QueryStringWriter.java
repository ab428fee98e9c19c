/*
 * Turns one key/sequence pair into a named JSON array, with each value written by a
 * QueryValueWriter that shares this generator. TraceJsonWriter.writeRequest applies it to each
 * entry of the request's getHeaders() inside the "queryString" object.
 */
package unnamed;

public final class QueryStringWriter extends AbstractFunction1 implements Applicable {
    public final JsonGenerator writer;

    public final void accept(NamedPair pair) {
        NamedPair entry = pair;
        if (entry != null) {
            String k = (String) entry.getKey();
            KindSeq v = (KindSeq) entry.getValue();
            this.writer.beginArray(k);
            v.foreach(new QueryValueWriter(this));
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

    public QueryStringWriter(JsonGenerator writer) {
        super();
        this.writer = writer;
    }
}
