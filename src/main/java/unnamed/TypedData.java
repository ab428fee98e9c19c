/*
 * Message pairing an EventType with an EventData payload, each optional, with presence bits 1 and
 * 2 in bitField0_. a() fails only when data is present and its own a() fails, so a missing type
 * never makes the message uninitialized, and the verdict is cached in memoizedIsInitialized. The
 * descriptor and accessor table come from ResourceRegistry's fourth pair, index 3 of the
 * descriptor list.
 */
package unnamed;

public final class TypedData extends tb implements TypedDataOrBuilder {
   private static final TypedData DEFAULT_INSTANCE = new TypedData(true);
   int bitField0_;
   EventType type;
   EventData data;
   private byte memoizedIsInitialized;
   private int memoizedSize;

   private TypedData(TypedDataBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
   }

   private TypedData(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
   }

   public static TypedData getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public TypedData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key4;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value4;
   }

   public boolean hasType() {
      return (this.bitField0_ & 1) == 1;
   }

   public EventType getType() {
      return this.type;
   }

   public boolean hasData() {
      return (this.bitField0_ & 2) == 2;
   }

   public EventData getData() {
      return this.data;
   }

   private void initFields() {
      // Defaults are the GROUP_STARTED type and EventData's shared default instance rather than
      // null.
      this.type = EventType.GROUP_STARTED;
      this.data = EventData.getDefaultInstance();
   }

   @Override
   public final boolean a() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized != -1) {
         return isInitialized == 1;
      } else if(this.hasData() && !this.getData().a()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public static TypedDataBuilder newBuilder() {
      return TypedDataBuilder.create();
   }

   public TypedDataBuilder newBuilderForType() {
      return newBuilder();
   }

   public static TypedDataBuilder newBuilder(TypedData prototype) {
      // Starts from an empty builder and merges the prototype into it; toBuilder uses this with
      // the current instance.
      return newBuilder().mergeFrom(prototype);
   }

   public TypedDataBuilder toBuilder() {
      return newBuilder(this);
   }

   protected TypedDataBuilder newBuilderForType(tf parent) {
      return new TypedDataBuilder(parent);
   }

   @Override
   protected ty b(tf parent) {
      return this.newBuilderForType(parent);
   }

   @Override
   public ty q() {
      return this.newBuilderForType();
   }

   @Override
   public tA r() {
      return this.toBuilder();
   }

   @Override
   public tx s() {
      return this.getDefaultInstanceForType();
   }

   static {
      // Runs after DEFAULT_INSTANCE is assigned by the field initializer above.
      DEFAULT_INSTANCE.initFields();
   }
}
