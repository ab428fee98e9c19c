/*
 * Writes each key/value pair of a session as a string field through the generator of its parent
 * SessionWriter, so it must run inside that parent's "session" object. A null pair raises
 * MatchError, and a null parent is rejected by the constructor.
 */
package unnamed;

public final class SessionEntryWriter extends AbstractFunction1 implements Applicable {
    private final SessionWriter parent;

    public final void accept(NamedPair pair) {
        NamedPair entry = pair;
        if (entry != null) {
            String k = (String) entry.getKey();
            String v = (String) entry.getValue();
            this.parent.writer.writeField(k, v);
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

    public SessionEntryWriter(SessionWriter parent) {
        super();
        if (parent == null) {
            throw new NullPointerException();
        }  else {
            this.parent = parent;
        }
    }
}
