/*
 * Writes a string as the "actorSystem" field of the JSON object open on the shared generator;
 * JsonQueryWriter applies it to each receive-count value through foreach.
 */
package unnamed;

public final class ActorSystemWriter3 extends AbstractFunction1 implements Function0 {
  private final JsonGenerator generator;

  public final void write(String s) {
    generator.writeStringField("actorSystem",s);
  }

  @Override
  public final Object apply(Object obj) {
    write((String) obj);
    return UnitValue.INSTANCE;
  }

  public ActorSystemWriter3(JsonQueryWriter owner, JsonGenerator generator) {
    super();
    this.generator = generator;
  }
}
