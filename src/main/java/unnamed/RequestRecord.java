/*
 * Message whose eleven single fields record presence in bitField0 and whose children list has no
 * presence bit; string fields hold either a String or an rg and are all read the same way. A
 * shared default instance is filled by initFields in the static block, new values come from
 * RequestRecordBuilder, and the overridden a, b, q, r and s answer validity, builders and the
 * default.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Invocation details of a play action.
 */
public final class RequestRecord extends tb {
   /**
    * Made with the constructor that sets nothing, then filled by the static block, so its fields
    * hold defaults before getDefaultInstance hands it out.
    */
   private static final RequestRecord DEFAULT_INSTANCE = new RequestRecord(true);
   /**
    * One presence bit per single field in declaration order, name 1 up to sibling 1024; with
    * bitField0 9, hasName and hasSize are true (9 & 8 is 8) and the others false.
    */
   int bitField0;
   Object name;
   Object description;
   Object url;
   long size;
   Object owner;
   Object group;
   Object label;
   Object region;
   Object code;
   Object child;
   Object sibling;
   List children;
   /**
    * -1 means not yet computed, 1 valid and 0 invalid; a() fills it on its first call.
    */
   private byte memoizedIsInitialized = -1;

   static {
      DEFAULT_INSTANCE.initFields();
   }

   private RequestRecord(final boolean noInit) {
   }

   public static RequestRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key9;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value9;
   }

   public boolean hasName() {
      return (this.bitField0 & 1) == 1;
   }

   public String getName() {
      Object ref = this.name;
      // A String is returned as is; otherwise the value is cast to rg and its b() gives the
      // String, so a value of any other type throws ClassCastException.
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasDescription() {
      return (this.bitField0 & 2) == 2;
   }

   public String getDescription() {
      Object ref = this.description;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasUrl() {
      return (this.bitField0 & 4) == 4;
   }

   public String getUrl() {
      Object ref = this.url;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasSize() {
      return (this.bitField0 & 8) == 8;
   }

   public long getSize() {
      // An unset size reads as whatever is stored, 0 on the default instance; hasSize tells unset
      // from 0.
      return this.size;
   }

   public boolean hasOwner() {
      return (this.bitField0 & 16) == 16;
   }

   public String getOwner() {
      Object ref = this.owner;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasGroup() {
      return (this.bitField0 & 32) == 32;
   }

   public String getGroup() {
      Object ref = this.group;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasLabel() {
      return (this.bitField0 & 64) == 64;
   }

   public String getLabel() {
      Object ref = this.label;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasRegion() {
      return (this.bitField0 & 128) == 128;
   }

   public String getRegion() {
      Object ref = this.region;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasCode() {
      return (this.bitField0 & 256) == 256;
   }

   public String getCode() {
      Object ref = this.code;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasChild() {
      return (this.bitField0 & 512) == 512;
   }

   public String getChild() {
      Object ref = this.child;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasSibling() {
      return (this.bitField0 & 1024) == 1024;
   }

   public String getSibling() {
      Object ref = this.sibling;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public List getChildrenList() {
      // The stored list itself is returned, not a copy.
      return this.children;
   }

   public int getChildrenCount() {
      return this.children.size();
   }

   public PairRecord getChildren(final int index) {
      // Elements are cast to PairRecord; an index outside 0..count-1 throws from the list.
      return (PairRecord)this.children.get(index);
   }

   /**
    * On the default instance every string is set, size is 0 and children is an immutable empty
    * list, so getters there never return null and getChildrenCount gives 0.
    */
   private void initFields() {
      this.name = "";
      this.description = "";
      this.url = "";
      this.size = 0L;
      this.owner = "";
      this.group = "";
      this.label = "";
      this.region = "";
      this.code = "";
      this.child = "";
      this.sibling = "";
      this.children = Collections.emptyList();
   }

   /**
    * Valid when each nested message that is set is valid.
    */
   @Override
   public final boolean a() {
      if (this.memoizedIsInitialized == -1) {
         // WireFormat.nestedInitialized runs only while the cache is -1; later calls answer from
         // the cached byte.
         this.memoizedIsInitialized = (byte)(WireFormat.nestedInitialized(this) ? 1 : 0);
      }

      return this.memoizedIsInitialized == 1;
   }

   public static RequestRecordBuilder newBuilder() {
      return RequestRecordBuilder.create();
   }

   public RequestRecordBuilder toBuilder() {
      // A fresh builder is filled from this message through mergeFrom.
      return newBuilder().mergeFrom(this);
   }

   @Override
   protected ty b(final tf parent) {
      // b gives a builder tied to the parent tf, q an empty builder, r one started from this
      // message, and s the shared default.
      return new RequestRecordBuilder(parent);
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
