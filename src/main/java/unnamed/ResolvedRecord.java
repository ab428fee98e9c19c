/*
 * Message with five single string fields whose presence is kept in bitField0 and a repeated schema
 * list of strings with no bit; each string field holds a String or an rg. The default instance is
 * filled in the static block, and builders come from ResolvedRecordBuilder.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * How a play request was resolved to a controller method.
 */
public final class ResolvedRecord extends tb {
   private static final ResolvedRecord DEFAULT_INSTANCE = new ResolvedRecord(true);
   /**
    * Bits by field: name 1, label 2, title 4, path 8, kind 16; with bitField0 5, hasName and
    * hasTitle are true and the others false.
    */
   int bitField0;
   Object name;
   Object label;
   /**
    * A tw handed out as a List; it starts as tv.a on the default instance, and getSchema casts
    * each element to String.
    */
   tw schema;
   Object title;
   Object path;
   Object kind;
   private byte memoizedIsInitialized = -1;

   static {
      DEFAULT_INSTANCE.initFields();
   }

   private ResolvedRecord(final boolean noInit) {
   }

   public static ResolvedRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key10;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value10;
   }

   public boolean hasName() {
      return (this.bitField0 & 1) == 1;
   }

   public String getName() {
      Object ref = this.name;
      // Non-String values are cast to rg and read through b(); any other type throws
      // ClassCastException.
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasLabel() {
      return (this.bitField0 & 2) == 2;
   }

   public String getLabel() {
      Object ref = this.label;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public List getSchemaList() {
      return this.schema;
   }

   public int getSchemaCount() {
      return this.schema.size();
   }

   public String getSchema(final int index) {
      return (String)this.schema.get(index);
   }

   public boolean hasTitle() {
      return (this.bitField0 & 4) == 4;
   }

   public String getTitle() {
      Object ref = this.title;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasPath() {
      return (this.bitField0 & 8) == 8;
   }

   public String getPath() {
      Object ref = this.path;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasKind() {
      return (this.bitField0 & 16) == 16;
   }

   public String getKind() {
      Object ref = this.kind;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   /**
    * Every field is given a value, so getters on the default instance never return null.
    */
   private void initFields() {
      this.name = "";
      this.label = "";
      this.schema = tv.a;
      this.title = "";
      this.path = "";
      this.kind = "";
   }

   /**
    * Valid when each nested message that is set is valid.
    */
   @Override
   public final boolean a() {
      // Cached validity: -1 until the first call, then 1 or 0 from WireFormat.nestedInitialized.
      if (this.memoizedIsInitialized == -1) {
         this.memoizedIsInitialized = (byte)(WireFormat.nestedInitialized(this) ? 1 : 0);
      }

      return this.memoizedIsInitialized == 1;
   }

   public static ResolvedRecordBuilder newBuilder() {
      return ResolvedRecordBuilder.create();
   }

   public ResolvedRecordBuilder toBuilder() {
      return newBuilder().mergeFrom(this);
   }

   @Override
   protected ty b(final tf parent) {
      // b gives a builder tied to the parent tf, q an empty builder, r one started from this
      // message, and s the shared default.
      return new ResolvedRecordBuilder(parent);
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
