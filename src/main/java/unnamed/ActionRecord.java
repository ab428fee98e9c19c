/*
 * An immutable message with five singular fields and one repeated string field, with presence
 * recorded in bitField0. A shared default instance has every field set to its type's default. New
 * values come from builders, and toBuilder copies a message into a fresh builder for changes.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The play action parts of an event.
 */
public final class ActionRecord extends tb {
   /**
    * Created without field setup; the static block below then gives it defaults, and textual order
    * ensures this field is assigned first.
    */
   private static final ActionRecord DEFAULT_INSTANCE = new ActionRecord(true);
   /**
    * Bit 1 marks metadata, 2 stats, 4 resolved, 8 request and 16 routeResult; payloadKey has no
    * bit and is known by its count.
    */
   int bitField0;
   RequestRecord metadata;
   ResponseRecord stats;
   ResolvedRecord resolved;
   RouteInput request;
   HandlerKind routeResult;
   tw payloadKey;
   /**
    * -1 means not yet checked, 0 invalid and 1 valid; a() fills it on its first call.
    */
   private byte memoizedIsInitialized = -1;

   static {
      DEFAULT_INSTANCE.initFields();
   }

   private ActionRecord(final boolean noInit) {
   }

   public static ActionRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final sC getDescriptor() {
      return ResourceRegistry.key14;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value14;
   }

   public boolean hasMetadata() {
      return (this.bitField0 & 1) == 1;
   }

   /**
    * On the default instance this is the RequestRecord default, never null, so use hasMetadata to
    * tell a set value from a default.
    */
   public RequestRecord getMetadata() {
      return this.metadata;
   }

   public boolean hasStats() {
      return (this.bitField0 & 2) == 2;
   }

   public ResponseRecord getStats() {
      return this.stats;
   }

   public boolean hasResolved() {
      return (this.bitField0 & 4) == 4;
   }

   public ResolvedRecord getResolved() {
      return this.resolved;
   }

   public boolean hasRequest() {
      return (this.bitField0 & 8) == 8;
   }

   public RouteInput getRequest() {
      return this.request;
   }

   public boolean hasRouteResult() {
      return (this.bitField0 & 16) == 16;
   }

   public HandlerKind getRouteResult() {
      return this.routeResult;
   }

   public List getPayloadKey() {
      return this.payloadKey;
   }

   public int getPayloadKeyCount() {
      return this.payloadKey.size();
   }

   public String getPayloadKey(final int index) {
      // The cast assumes every element of the repeated field is a String.
      return (String)this.payloadKey.get(index);
   }

   private void initFields() {
      this.metadata = RequestRecord.getDefaultInstance();
      this.stats = ResponseRecord.getDefaultInstance();
      this.resolved = ResolvedRecord.getDefaultInstance();
      this.request = RouteInput.getDefaultInstance();
      // The first enum constant serves as the default.
      this.routeResult = HandlerKind.values()[0];
      this.payloadKey = tv.a;
   }

   /**
    * Valid when each nested message that is set is valid.
    */
   @Override
   public final boolean a() {
      if (this.memoizedIsInitialized == -1) {
         // The nested check runs once per instance, and later calls reuse the cached byte.
         this.memoizedIsInitialized = (byte)(WireFormat.nestedInitialized(this) ? 1 : 0);
      }

      return this.memoizedIsInitialized == 1;
   }

   public static ActionRecordBuilder newBuilder() {
      return ActionRecordBuilder.create();
   }

   public ActionRecordBuilder toBuilder() {
      // Starts from an empty builder and merges this message into it.
      return newBuilder().mergeFrom(this);
   }

   @Override
   protected ty b(final tf parent) {
      return new ActionRecordBuilder(parent);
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
