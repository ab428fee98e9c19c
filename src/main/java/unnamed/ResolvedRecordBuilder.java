/*
 * Collects ResolvedRecord fields by number through ty.setField and builds through buildMessage;
 * every setter returns this, so calls chain.
 */
package unnamed;

/**
 * Builds ResolvedRecord messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class ResolvedRecordBuilder extends ty {
   ResolvedRecordBuilder() {
      super(ResolvedRecord.class);
   }

   ResolvedRecordBuilder(final tf parent) {
      super(ResolvedRecord.class, parent);
   }

   public static ResolvedRecordBuilder create() {
      return new ResolvedRecordBuilder();
   }

   public ResolvedRecordBuilder mergeFrom(final ResolvedRecord other) {
      this.mergeMessage(other);
      return this;
   }

   public ResolvedRecordBuilder setName(final String value) {
      // Numbers follow ResolvedRecord's field order, name 1, label 2, schema 3, title 4, path 5,
      // kind 6, and must stay in step with it.
      this.setField(1, value);
      return this;
   }

   public ResolvedRecordBuilder setLabel(final String value) {
      this.setField(2, value);
      return this;
   }

   public ResolvedRecordBuilder addSchema(final String value) {
      // Each schema string goes through setField with number 3, the schema field.
      this.setField(3, value);
      return this;
   }

   public ResolvedRecordBuilder setTitle(final String value) {
      this.setField(4, value);
      return this;
   }

   public ResolvedRecordBuilder setPath(final String value) {
      this.setField(5, value);
      return this;
   }

   public ResolvedRecordBuilder setKind(final String value) {
      this.setField(6, value);
      return this;
   }

   public ResolvedRecord build() {
      return (ResolvedRecord)this.buildMessage();
   }
}
