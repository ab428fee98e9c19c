/*
 * Message with seventeen optional fields and one repeated string list, where one bit of bitField0_
 * per field records presence, from 1 for Bool1 up to 65536 for PlayNettyInfo. Has-methods test
 * those bits, getters return the stored value, and the string getters decode raw bytes lazily. a()
 * checks the nested messages that are present and caches its verdict. Builders come from
 * EventDataBuilder, either empty or merged from an existing instance, and the descriptor and
 * accessor table are the fifth pair that TraceDescriptorInit stores in ResourceRegistry.
 */
package unnamed;

import java.util.List;

public final class EventData extends tb implements EventDataOrBuilder {
   /**
    * Built with the constructor that skips the builder, and the static block at the end fills its
    * defaults. Its bitField0_ stays 0, so every has-method on it returns false and its a() returns
    * true.
    */
   private static final EventData DEFAULT_INSTANCE = new EventData(true);
   /**
    * Presence bits follow field declaration order, doubling per field; the strings list has no
    * bit.
    */
   int bitField0_;
   boolean bool1;
   boolean bool2;
   Object string1;
   Object string2;
   Object string3;
   Object string4;
   long number;
   ActorRecord info1;
   ActorRecord info2;
   ActorRecord info3;
   SysMsgType sysMsg;
   ThreadPoolRecord dispatcherMetrics;
   MetricsRecord systemMetrics;
   DeadlockRecord deadlockedThreads;
   ActionRecord playActionInfo;
   IterateeRecord playIterateeInfo;
   SizeRecord playNettyInfo;
   tw strings;
   /**
    * -1 means a() has not run yet, 0 means a failed check and 1 a passed one; both constructors
    * start at -1.
    */
   private byte memoizedIsInitialized;
   private int memoizedSize;

   private EventData(EventDataBuilder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
   }

   private EventData(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
   }

   public static EventData getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public EventData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * key5 is filled by TraceDescriptorInit from index 4 of the registry's descriptor list, and
    * this returns whatever ResourceRegistry.key5 holds at the time of the call.
    */
   public static final sC getDescriptor() {
      return ResourceRegistry.key5;
   }

   @Override
   protected tj e() {
      return ResourceRegistry.value5;
   }

   public boolean hasBool1() {
      return (this.bitField0_ & 1) == 1;
   }

   public boolean getBool1() {
      return this.bool1;
   }

   public boolean hasBool2() {
      return (this.bitField0_ & 2) == 2;
   }

   public boolean getBool2() {
      return this.bool2;
   }

   public boolean hasString1() {
      return (this.bitField0_ & 4) == 4;
   }

   // String fields hold either a String or raw bytes; decoded bytes are cached when possible.
   public String getString1() {
      Object ref = this.string1;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         // A stored value that is neither a String nor an rg makes this cast throw
         // ClassCastException.
         rg bs = (rg)ref;
         String s = bs.b();
         // When tr.a rejects the bytes, the field keeps them, so every later call decodes again.
         if(tr.a(bs)) {
            this.string1 = s;
         }

         return s;
      }
   }

   public boolean hasString2() {
      return (this.bitField0_ & 8) == 8;
   }

   public String getString2() {
      Object ref = this.string2;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         rg bs = (rg)ref;
         String s = bs.b();
         if(tr.a(bs)) {
            this.string2 = s;
         }

         return s;
      }
   }

   public boolean hasString3() {
      return (this.bitField0_ & 16) == 16;
   }

   public String getString3() {
      Object ref = this.string3;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         rg bs = (rg)ref;
         String s = bs.b();
         if(tr.a(bs)) {
            this.string3 = s;
         }

         return s;
      }
   }

   public boolean hasString4() {
      return (this.bitField0_ & 32) == 32;
   }

   public String getString4() {
      Object ref = this.string4;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         rg bs = (rg)ref;
         String s = bs.b();
         if(tr.a(bs)) {
            this.string4 = s;
         }

         return s;
      }
   }

   public boolean hasNumber() {
      return (this.bitField0_ & 64) == 64;
   }

   public long getNumber() {
      return this.number;
   }

   public boolean hasInfo1() {
      return (this.bitField0_ & 128) == 128;
   }

   public ActorRecord getInfo1() {
      return this.info1;
   }

   public boolean hasInfo2() {
      return (this.bitField0_ & 256) == 256;
   }

   public ActorRecord getInfo2() {
      return this.info2;
   }

   public boolean hasInfo3() {
      return (this.bitField0_ & 512) == 512;
   }

   public ActorRecord getInfo3() {
      return this.info3;
   }

   public boolean hasSysMsg() {
      return (this.bitField0_ & 1024) == 1024;
   }

   public SysMsgType getSysMsg() {
      return this.sysMsg;
   }

   public boolean hasDispatcherMetrics() {
      return (this.bitField0_ & 2048) == 2048;
   }

   public ThreadPoolRecord getDispatcherMetrics() {
      return this.dispatcherMetrics;
   }

   public boolean hasSystemMetrics() {
      return (this.bitField0_ & 4096) == 4096;
   }

   public MetricsRecord getSystemMetrics() {
      return this.systemMetrics;
   }

   public boolean hasDeadlockedThreads() {
      return (this.bitField0_ & 8192) == 8192;
   }

   public DeadlockRecord getDeadlockedThreads() {
      return this.deadlockedThreads;
   }

   public boolean hasPlayActionInfo() {
      return (this.bitField0_ & 16384) == 16384;
   }

   public ActionRecord getPlayActionInfo() {
      return this.playActionInfo;
   }

   public boolean hasPlayIterateeInfo() {
      return (this.bitField0_ & 32768) == 32768;
   }

   public IterateeRecord getPlayIterateeInfo() {
      return this.playIterateeInfo;
   }

   public boolean hasPlayNettyInfo() {
      return (this.bitField0_ & 65536) == 65536;
   }

   public SizeRecord getPlayNettyInfo() {
      return this.playNettyInfo;
   }

   /**
    * Returns the strings field itself with no presence bit to check; the default instance holds
    * tv.a.
    */
   public List getStringsList() {
      return this.strings;
   }

   // The fields under the names the trace converter reads them by.
   public String getName() {
      // getName, getSecondFlagValue, getInfo and getSubject have no has-alias, so presence for
      // them is read with hasString1, hasBool2, hasInfo1 and hasInfo3.
      return this.getString1();
   }

   public boolean hasValue() {
      return this.hasString2();
   }

   public String getValue() {
      return this.getString2();
   }

   public boolean hasSecondValue() {
      return this.hasString3();
   }

   public String getSecondValue() {
      return this.getString3();
   }

   public boolean hasThirdValue() {
      return this.hasString4();
   }

   public String getThirdValue() {
      return this.getString4();
   }

   public boolean hasFlagValue() {
      return this.hasBool1();
   }

   public boolean getFlagValue() {
      return this.getBool1();
   }

   public boolean getSecondFlagValue() {
      return this.getBool2();
   }

   public ActorRecord getInfo() {
      return this.getInfo1();
   }

   public boolean hasTarget() {
      return this.hasInfo2();
   }

   public ActorRecord getTarget() {
      return this.getInfo2();
   }

   public ActorRecord getSubject() {
      return this.getInfo3();
   }

   public SysMsgType getSysMsgType() {
      return this.getSysMsg();
   }

   /**
    * Same object as getStringsList returns, the strings field itself.
    */
   public List getDispatcherKey() {
      return this.getStringsList();
   }

   public ThreadPoolRecord getPoolStats() {
      return this.getDispatcherMetrics();
   }

   public DeadlockRecord getDeadlockRecord() {
      return this.getDeadlockedThreads();
   }

   public ActionRecord getActionRecord() {
      return this.getPlayActionInfo();
   }

   public IterateeRecord getIterateeRecord() {
      return this.getPlayIterateeInfo();
   }

   public SizeRecord getResponseRecord() {
      return this.getPlayNettyInfo();
   }

   private void initFields() {
      this.bool1 = false;
      this.bool2 = false;
      this.string1 = "";
      this.string2 = "";
      this.string3 = "";
      this.string4 = "";
      this.number = 0L;
      // Nested message fields start at their types' default instances and sysMsg at
      // SYS_MSG_CREATE, not at null.
      this.info1 = ActorRecord.getDefaultInstance();
      this.info2 = ActorRecord.getDefaultInstance();
      this.info3 = ActorRecord.getDefaultInstance();
      this.sysMsg = SysMsgType.SYS_MSG_CREATE;
      this.dispatcherMetrics = ThreadPoolRecord.getDefaultInstance();
      this.systemMetrics = MetricsRecord.getDefaultInstance();
      this.deadlockedThreads = DeadlockRecord.getDefaultInstance();
      this.playActionInfo = ActionRecord.getDefaultInstance();
      this.playIterateeInfo = IterateeRecord.getDefaultInstance();
      this.playNettyInfo = SizeRecord.getDefaultInstance();
      this.strings = tv.a;
   }

   @Override
   public final boolean a() {
      // Only the seven nested messages below are checked, and each only when its bit is set, so
      // PlayActionInfo, PlayNettyInfo, sysMsg and the scalar fields cannot fail it. For example,
      // with bit 256 set and info2.a() returning false, it stores 0 and returns false, and later
      // calls answer false from the cache without rechecking.
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized != -1) {
         return isInitialized == 1;
      } else if(this.hasInfo1() && !this.getInfo1().a()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(this.hasInfo2() && !this.getInfo2().a()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(this.hasInfo3() && !this.getInfo3().a()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(this.hasDispatcherMetrics() && !this.getDispatcherMetrics().a()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(this.hasSystemMetrics() && !this.getSystemMetrics().a()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(this.hasDeadlockedThreads() && !this.getDeadlockedThreads().a()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(this.hasPlayIterateeInfo() && !this.getPlayIterateeInfo().a()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * newBuilder(prototype) and toBuilder both begin with this empty builder and then merge the
    * given message into it.
    */
   public static EventDataBuilder newBuilder() {
      return EventDataBuilder.create();
   }

   public EventDataBuilder newBuilderForType() {
      return newBuilder();
   }

   public static EventDataBuilder newBuilder(EventData prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public EventDataBuilder toBuilder() {
      return newBuilder(this);
   }

   /**
    * Creates a builder attached to the given parent tf; b(tf) below reaches it.
    */
   protected EventDataBuilder newBuilderForType(tf parent) {
      return new EventDataBuilder(parent);
   }

   @Override
   protected ty b(tf parent) {
      // This and the three overrides after it only forward the base type's hooks to the typed
      // builder and default-instance methods.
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
      // Runs after the static field initializer above, so DEFAULT_INSTANCE already exists; no
      // other instance in this class has initFields called on it.
      DEFAULT_INSTANCE.initFields();
   }
}
