/*
 * Holds one traced entity's info for an event, with a bit mask recording which optional fields are
 * set. A single default instance is built at class load and filled by initFields; new records come
 * from ActorRecordBuilder through newBuilder, or toBuilder, which starts from this record's
 * fields. String fields accept two stored forms and the getters resolve either.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Info about an actor, future, task or iteratee that an event names.
 */
public final class ActorRecord extends tb {
   private static final ActorRecord DEFAULT_INSTANCE = new ActorRecord(true);
   /**
    * Bit 1 marks type, 2 handle, 4 path, 8 value, 16 remote, 32 router, 64 selection path; the
    * dispatcher keys have no presence bit.
    */
   int bitField0;
   InfoType type;
   Timestamp handle;
   /**
    * path, value and selectionPath hold an Object: the getters return it directly when it is a
    * String and otherwise cast it to rg and return its b().
    */
   Object path;
   Object value;
   boolean remote;
   boolean router;
   tw dispatcherKey;
   Object selectionPath;
   /**
    * -1 until a() first runs, then 1 or 0; later calls reuse the cached answer, so the nested
    * check runs once.
    */
   private byte memoizedIsInitialized = -1;

   static {
      // The default instance's constructor leaves fields unset; they get their defaults here,
      // once, when the class loads.
      DEFAULT_INSTANCE.initFields();
   }

   private ActorRecord(final boolean noInit) {
   }

   public static ActorRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key6;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value6;
   }

   public boolean hasType() {
      return (this.bitField0 & 1) == 1;
   }

   public InfoType getType() {
      return this.type;
   }

   public boolean hasHandle() {
      return (this.bitField0 & 2) == 2;
   }

   public Timestamp getHandle() {
      return this.handle;
   }

   public boolean hasPath() {
      return (this.bitField0 & 4) == 4;
   }

   public String getPath() {
      Object ref = this.path;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasValue() {
      return (this.bitField0 & 8) == 8;
   }

   public String getValue() {
      Object ref = this.value;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasRemote() {
      return (this.bitField0 & 16) == 16;
   }

   public boolean isRemote() {
      return this.remote;
   }

   public boolean hasRouter() {
      return (this.bitField0 & 32) == 32;
   }

   public boolean isRouter() {
      return this.router;
   }

   public List getDispatcherKey() {
      return this.dispatcherKey;
   }

   public int getDispatcherKeyCount() {
      return this.dispatcherKey.size();
   }

   public String getDispatcherKey(final int index) {
      return (String)this.dispatcherKey.get(index);
   }

   public boolean hasSelectionPath() {
      return (this.bitField0 & 64) == 64;
   }

   public String getSelectionPath() {
      Object ref = this.selectionPath;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   private void initFields() {
      // Defaults for unset fields: the first declared InfoType constant, the default Timestamp,
      // false flags and empty strings.
      this.type = InfoType.values()[0];
      this.handle = Timestamp.getDefaultInstance();
      this.path = "";
      this.value = "";
      this.remote = false;
      this.router = false;
      this.dispatcherKey = tv.a;
      this.selectionPath = "";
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

   public static ActorRecordBuilder newBuilder() {
      return ActorRecordBuilder.create();
   }

   public ActorRecordBuilder toBuilder() {
      return newBuilder().mergeFrom(this);
   }

   @Override
   protected ty b(final tf parent) {
      return new ActorRecordBuilder(parent);
   }

   /**
    * Returns an empty builder, unlike r(), which starts from this record's fields.
    */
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
