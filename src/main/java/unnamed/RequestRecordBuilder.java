/*
 * Builds RequestRecord values by recording fields by number in ty through setField and then
 * calling buildMessage; mergeFrom copies another record in through mergeMessage. Every setter
 * returns this, so calls chain, as in newBuilder().setName(n).setSize(4).build().
 */
package unnamed;

/**
 * Builds RequestRecord messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class RequestRecordBuilder extends ty {
   RequestRecordBuilder() {
      // The message class passed to ty is the one buildMessage is cast back to in build; the
      // second constructor also passes the parent tf.
      super(RequestRecord.class);
   }

   RequestRecordBuilder(final tf parent) {
      super(RequestRecord.class, parent);
   }

   public static RequestRecordBuilder create() {
      return new RequestRecordBuilder();
   }

   public RequestRecordBuilder mergeFrom(final RequestRecord other) {
      this.mergeMessage(other);
      return this;
   }

   public RequestRecordBuilder setName(final String value) {
      // Field numbers follow RequestRecord's field order, name 1 through sibling 11 and children
      // 12, and must stay in step with it.
      this.setField(1, value);
      return this;
   }

   public RequestRecordBuilder setDescription(final String value) {
      this.setField(2, value);
      return this;
   }

   public RequestRecordBuilder setUrl(final String value) {
      this.setField(3, value);
      return this;
   }

   public RequestRecordBuilder setSize(final long value) {
      this.setField(4, value);
      return this;
   }

   public RequestRecordBuilder setOwner(final String value) {
      this.setField(5, value);
      return this;
   }

   public RequestRecordBuilder setGroup(final String value) {
      this.setField(6, value);
      return this;
   }

   public RequestRecordBuilder setLabel(final String value) {
      this.setField(7, value);
      return this;
   }

   public RequestRecordBuilder setRegion(final String value) {
      this.setField(8, value);
      return this;
   }

   public RequestRecordBuilder setCode(final String value) {
      this.setField(9, value);
      return this;
   }

   public RequestRecordBuilder setChild(final String value) {
      this.setField(10, value);
      return this;
   }

   public RequestRecordBuilder setSibling(final String value) {
      this.setField(11, value);
      return this;
   }

   public RequestRecordBuilder addChildren(final PairRecord value) {
      // Children go through setField with number 12, the children field.
      this.setField(12, value);
      return this;
   }

   public RequestRecord build() {
      // buildMessage's result is cast to RequestRecord, the class given to the constructor.
      return (RequestRecord)this.buildMessage();
   }
}
