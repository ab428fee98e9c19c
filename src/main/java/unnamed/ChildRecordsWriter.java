/*
 * Writes one child entry of a record group as a single-field JSON object, mapping the key to the
 * string form of the group's value, on the generator owned by the parent RecordsWriter.
 */
package unnamed;

public final class ChildRecordsWriter extends AbstractFunction1 implements Function0 {
  private final RecordsWriter parent;
  private final Group group;

  public final void writeChild(String k) {
    parent.generator.writeStartObject();
    parent.generator.writeStringField(k, group.getValues().apply(k).toString());
    parent.generator.writeEndObject();
  }

  @Override
  public final Object apply(Object o) {
    writeChild((String) o);
    return UnitValue.INSTANCE;
  }

  public ChildRecordsWriter(RecordsWriter parent, Group group) {
    super();
    // Fails at construction on a null parent, because writeChild reaches the generator through it.
    if (parent == null) {
      throw new NullPointerException();
    }
    this.parent = parent;
    this.group = group;
  }
}
