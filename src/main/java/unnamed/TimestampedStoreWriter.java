/*
 * Function that writes a NamedPair into the shared JsonGenerator, using its first element as the
 * String key and its second as a long value.
 */
package unnamed;

public final class TimestampedStoreWriter extends AbstractFunction1 implements Function0 {
  private final JsonGenerator store;

  public final void putTimestampedEntry(NamedPair pair) {
     // A null pair raises MatchError instead of writing anything.
     if (pair != null) {
       String entryName = (String)pair.first();
       long value = pair.secondLong();
       this.store.put(entryName, value);
       UnitValue boxedUnit = BoxedUnit.UNIT;
     } else {
       throw new MatchError(pair);
     }
  }

  @Override
  public final Object apply(Object p1) {
    putTimestampedEntry((NamedPair)p1);
    return BoxedUnit.UNIT;
  }

  public TimestampedStoreWriter(RequestContext context, JsonGenerator store) {
    super();
    this.store = store;
  }
}
