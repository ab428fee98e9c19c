/*
 * Message with a name and a list of value keys. A single default instance is built by the static
 * block. Readers use the getters, and writers go through EncodedRecordBuilder via newBuilder or
 * toBuilder. Validity is computed once and memoized.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A name and its values.
 */
public final class EncodedRecord extends tb {
   /**
    * The private constructor sets no fields, so the static block must call initFields on this
    * instance.
    */
   private static final EncodedRecord DEFAULT_INSTANCE = new EncodedRecord(true);
   /**
    * Bit 1 records whether the name was set; hasName reads it.
    */
   int bitField0;
   /**
    * Holds either a String or an rg; getName converts an rg with b() on each call.
    */
   Object name;
   tw valueKey;
   /**
    * -1 means not yet computed, 1 valid, 0 invalid.
    */
   private byte memoizedIsInitialized = -1;

   static {
      DEFAULT_INSTANCE.initFields();
   }

   private EncodedRecord(final boolean noInit) {
   }

   public static EncodedRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key8;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value8;
   }

   public boolean hasName() {
      // Only the lowest bit is tested.
      return (this.bitField0 & 1) == 1;
   }

   public String getName() {
      Object ref = this.name;
      // No value is cached, so an rg name is converted again on every call.
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public List getValueKey() {
      return this.valueKey;
   }

   public int getValueKeyCount() {
      return this.valueKey.size();
   }

   public String getValueKey(final int index) {
      return (String)this.valueKey.get(index);
   }

   /**
    * Gives the default instance its initial name and an empty key list.
    */
   private void initFields() {
      this.name = "";
      this.valueKey = tv.a;
   }

   /**
    * Valid when each nested message that is set is valid.
    */
   @Override
   public final boolean a() {
      // The nested check runs only on the first call; every later call reads the memo.
      if (this.memoizedIsInitialized == -1) {
         this.memoizedIsInitialized = (byte)(WireFormat.nestedInitialized(this) ? 1 : 0);
      }

      return this.memoizedIsInitialized == 1;
   }

   public static EncodedRecordBuilder newBuilder() {
      return EncodedRecordBuilder.create();
   }

   public EncodedRecordBuilder toBuilder() {
      // Starts a new builder and merges this message's fields into it.
      return newBuilder().mergeFrom(this);
   }

   @Override
   protected ty b(final tf parent) {
      // This builder is created with a parent, unlike the one from newBuilder.
      return new EncodedRecordBuilder(parent);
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
      // Every instance reports the shared default instance.
      return DEFAULT_INSTANCE;
   }
}
