package unnamed;

/**
 * Builds TypedData messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class TypedDataBuilder extends ty {
   TypedDataBuilder() {
      super(TypedData.class);
   }

   TypedDataBuilder(final tf parent) {
      super(TypedData.class, parent);
   }

   public static TypedDataBuilder create() {
      return new TypedDataBuilder();
   }

   public TypedDataBuilder mergeFrom(final TypedData other) {
      this.mergeMessage(other);
      return this;
   }

   public TypedDataBuilder setType(final EventType value) {
      this.setField(1, value);
      return this;
   }

   public TypedDataBuilder setData(final EventData value) {
      this.setField(2, value);
      return this;
   }

   public TypedData build() {
      return (TypedData)this.buildMessage();
   }
}
