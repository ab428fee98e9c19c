/*
 * For each record key in a StatsSummary, writes an object mapping the key to its group count, plus
 * a childrenRecords array with one single-field object per child value.
 */
package unnamed;

public final class RecordsWriter extends AbstractFunction1 implements Function0 {
  /**
   * Public so ChildRecordsWriter can write into this same generator.
   */
  public final JsonGenerator generator;
  private final StatsSummary recordLookup;

  public final void writeRecord(String s) {
    Group group = (Group) recordLookup.apply(s);
    generator.writeStartObject();
    // The count is boxed and written as a string field, so a count of 7 becomes "7", not a number.
    generator.writeStringField(s, NumberBoxer.box(group.getCount()).toString());
    generator.writeArrayFieldStart("childrenRecords");
    group.getValues().keys().foreach(new ChildRecordsWriter(this, group));
    generator.writeEndArray();
    generator.writeEndObject();
  }

  @Override
  public final Object apply(Object obj) {
    writeRecord((String) obj);
    return UnitValue.INSTANCE;

  }

  public RecordsWriter(JsonQueryWriter owner, JsonGenerator generator, StatsSummary recordLookup) {
    super();
    this.generator = generator;
    this.recordLookup = recordLookup;
  }
}
