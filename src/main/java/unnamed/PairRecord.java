/*
 * A two-field message, name and value, whose presence is tracked in bitField0 and whose validity
 * check is computed once and then cached. PairRecordBuilder makes new instances, and the shared
 * default instance has both fields empty.
 */
package unnamed;

/**
 * A name and a value.
 */
public final class PairRecord extends tb {
   private static final PairRecord DEFAULT_INSTANCE = new PairRecord(true);
   /**
    * Bit 1 marks name as set and bit 2 marks value. hasName and hasValue read only these bits, not
    * the field contents.
    */
   int bitField0;
   /**
    * Holds either a String or an rg, and the getter turns an rg into a String with its b().
    */
   Object name;
   Object value;
   /**
    * -1 means not yet checked; after that it is 1 for valid or 0 for not valid.
    */
   private byte memoizedIsInitialized = -1;

   static {
      // This must run after DEFAULT_INSTANCE is built, because the noInit constructor leaves name
      // and value null.
      DEFAULT_INSTANCE.initFields();
   }

   private PairRecord(final boolean noInit) {
   }

   public static PairRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key7;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value7;
   }

   public boolean hasName() {
      return (this.bitField0 & 1) == 1;
   }

   public String getName() {
      Object ref = this.name;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasValue() {
      return (this.bitField0 & 2) == 2;
   }

   public String getValue() {
      Object ref = this.value;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   private void initFields() {
      // Empty strings, so the getters of an unset field return "" instead of failing on a null
      // cast.
      this.name = "";
      this.value = "";
   }

   /**
    * Valid when each nested message that is set is valid.
    */
   @Override
   public final boolean a() {
      if (this.memoizedIsInitialized == -1) {
         this.memoizedIsInitialized = (byte)(WireFormat.nestedInitialized(this) ? 1 : 0);
      }

      return this.memoizedIsInitialized == 1;
   }

   public static PairRecordBuilder newBuilder() {
      return PairRecordBuilder.create();
   }

   public PairRecordBuilder toBuilder() {
      return newBuilder().mergeFrom(this);
   }

   @Override
   protected ty b(final tf parent) {
      return new PairRecordBuilder(parent);
   }

   @Override
   public ty q() {
      return newBuilder();
   }

   @Override
   public tA r() {
      return this.toBuilder();
   }

   @Override
   public tx s() {
      return DEFAULT_INSTANCE;
   }
}
