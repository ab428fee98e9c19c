/*
 * Models a deadlock report as an immutable message with a name and a repeated list of thread keys.
 * Instances are made through DeadlockRecordBuilder, by newBuilder or toBuilder. A single default
 * instance serves as the empty record.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A deadlock message and the deadlocked threads.
 */
public final class DeadlockRecord extends tb {
   /**
    * Built through the constructor that sets nothing. The static block then fills in the field
    * defaults.
    */
   private static final DeadlockRecord DEFAULT_INSTANCE = new DeadlockRecord(true);
   /**
    * Bit 0 records whether name was set, which hasName reads.
    */
   int bitField0;
   Object name;
   tw threadsKey;
   private byte memoizedIsInitialized = -1;

   static {
      // Sets name to "" and threadsKey to the empty list, so the default instance returns values
      // rather than null.
      DEFAULT_INSTANCE.initFields();
   }

   private DeadlockRecord(final boolean noInit) {
   }

   public static DeadlockRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key20;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value20;
   }

   public boolean hasName() {
      return (this.bitField0 & 1) == 1;
   }

   public String getName() {
      Object ref = this.name;
      // When name does not already hold a String, the string comes from its b() method.
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public List getThreadsKey() {
      return this.threadsKey;
   }

   public int getThreadsKeyCount() {
      return this.threadsKey.size();
   }

   public String getThreadsKey(final int index) {
      // The element is cast to String. An index outside 0 to getThreadsKeyCount() - 1 throws.
      return (String)this.threadsKey.get(index);
   }

   private void initFields() {
      this.name = "";
      this.threadsKey = tv.a;
   }

   /**
    * Valid when each nested message that is set is valid.
    */
   @Override
   public final boolean a() {
      // -1 means not yet checked. The nested check runs once, and its result is cached as 1 for
      // valid and 0 for invalid.
      if (this.memoizedIsInitialized == -1) {
         this.memoizedIsInitialized = (byte)(WireFormat.nestedInitialized(this) ? 1 : 0);
      }

      return this.memoizedIsInitialized == 1;
   }

   public static DeadlockRecordBuilder newBuilder() {
      return DeadlockRecordBuilder.create();
   }

   public DeadlockRecordBuilder toBuilder() {
      // A new builder seeded with this record's fields. Changing it does not affect this record.
      return newBuilder().mergeFrom(this);
   }

   @Override
   protected ty b(final tf parent) {
      return new DeadlockRecordBuilder(parent);
   }

   @Override
   public ty q() {
      // q gives an empty builder, r gives one seeded from this record, and s gives the shared
      // default instance.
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
