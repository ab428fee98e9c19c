/*
 * An immutable message of a routed request: a timestamp, host, path, method and query strings, and
 * repeated PairRecord and EncodedRecord fields. Whether each optional field is set is kept in
 * bitField0. Each string field holds either a String or an rg that is converted when read, and
 * validity is computed once and then cached. RouteInputBuilder creates and copies instances.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A play request as routed.
 */
public final class RouteInput extends tb {
   /**
    * Built without set-up; the static block below then fills its fields with empty values.
    */
   private static final RouteInput DEFAULT_INSTANCE = new RouteInput(true);
   /**
    * Presence bits are 1 for timestamp, 2 for host, 4 for path, 8 for method and 16 for query; for
    * example, 6 means host and path are set.
    */
   int bitField0;
   long timestamp;
   List requestKey;
   /**
    * Each string field holds either a String or an rg, and the getters accept both.
    */
   Object host;
   Object path;
   Object method;
   Object query;
   List headersKey;
   List bodyKey;
   /**
    * -1 means not yet checked, 0 means invalid and 1 means valid; a() sets it.
    */
   private byte memoizedIsInitialized = -1;

   static {
      DEFAULT_INSTANCE.initFields();
   }

   private RouteInput(final boolean noInit) {
   }

   public static RouteInput getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key11;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value11;
   }

   public boolean hasTimestamp() {
      return (this.bitField0 & 1) == 1;
   }

   /**
    * Gives 0 on the default instance; use hasTimestamp to tell an unset value from a real 0.
    */
   public long getTimestamp() {
      return this.timestamp;
   }

   public List getRequestKey() {
      return this.requestKey;
   }

   public int getRequestKeyCount() {
      return this.requestKey.size();
   }

   public PairRecord getRequestKey(final int index) {
      return (PairRecord)this.requestKey.get(index);
   }

   public boolean hasHost() {
      return (this.bitField0 & 2) == 2;
   }

   public String getHost() {
      Object ref = this.host;
      // An rg is converted with b() on every call, and the result is not stored back.
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasPath() {
      return (this.bitField0 & 4) == 4;
   }

   public String getPath() {
      Object ref = this.path;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasMethod() {
      return (this.bitField0 & 8) == 8;
   }

   public String getMethod() {
      Object ref = this.method;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public boolean hasQuery() {
      return (this.bitField0 & 16) == 16;
   }

   public String getQuery() {
      Object ref = this.query;
      return ref instanceof String ? (String)ref : ((rg)ref).b();
   }

   public List getHeadersKey() {
      return this.headersKey;
   }

   public int getHeadersKeyCount() {
      return this.headersKey.size();
   }

   public EncodedRecord getHeadersKey(final int index) {
      return (EncodedRecord)this.headersKey.get(index);
   }

   public List getBodyKey() {
      return this.bodyKey;
   }

   public int getBodyKeyCount() {
      return this.bodyKey.size();
   }

   public EncodedRecord getBodyKey(final int index) {
      return (EncodedRecord)this.bodyKey.get(index);
   }

   /**
    * Gives the default instance empty strings and lists and a zero timestamp, so its getters never
    * return null.
    */
   private void initFields() {
      this.timestamp = 0L;
      this.requestKey = Collections.emptyList();
      this.host = "";
      this.path = "";
      this.method = "";
      this.query = "";
      this.headersKey = Collections.emptyList();
      this.bodyKey = Collections.emptyList();
   }

   /**
    * Valid when each nested message that is set is valid.
    */
   @Override
   public final boolean a() {
      if (this.memoizedIsInitialized == -1) {
         // Worked out on the first call only; later calls read the cached byte.
         this.memoizedIsInitialized = (byte)(WireFormat.nestedInitialized(this) ? 1 : 0);
      }

      return this.memoizedIsInitialized == 1;
   }

   public static RouteInputBuilder newBuilder() {
      return RouteInputBuilder.create();
   }

   public RouteInputBuilder toBuilder() {
      return newBuilder().mergeFrom(this);
   }

   @Override
   protected ty b(final tf parent) {
      return new RouteInputBuilder(parent);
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
