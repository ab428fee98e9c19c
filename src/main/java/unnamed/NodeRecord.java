/*
 * An immutable value of eleven fields describing one trace event, with several getters per field;
 * payload, getPayload and event all return the same object. equals and hashCode cover all eleven
 * fields. toString prints them in constructor order under the name TraceEvent.
 */
package unnamed;

/**
 * One trace event: its payload, its id, the trace, local chain and parent it belongs to, the
 * sampling rate, where it happened and when (wall clock millis and nano time).
 */
public final class NodeRecord implements java.io.Serializable {
   private final EventPayload payload;
   private final Uuid id;
   private final Uuid trace;
   private final Uuid local;
   private final Uuid parent;
   /**
    * The sampling factor; getSampled and getCount both return it.
    */
   private final int sampled;
   private final String node;
   private final String host;
   private final String actorSystem;
   /**
    * Wall clock millis; timestamp, getTimestamp and getTime all return it.
    */
   private final long timestamp;
   /**
    * Returned by nanoTime, getNanoTime and getEnd alike.
    */
   private final long nanoTime;

   /**
    * No argument is checked. Any reference may be null, and equals and hashCode handle that
    * through Objects.equals and Objects.hash.
    */
   public NodeRecord(final EventPayload payload, final Uuid id, final Uuid trace, final Uuid local, final Uuid parent, final int sampled, final String node, final String host, final String actorSystem, final long timestamp, final long nanoTime) {
      this.payload = payload;
      this.id = id;
      this.trace = trace;
      this.local = local;
      this.parent = parent;
      this.sampled = sampled;
      this.node = node;
      this.host = host;
      this.actorSystem = actorSystem;
      this.timestamp = timestamp;
      this.nanoTime = nanoTime;
   }

   public EventPayload payload() {
      return this.payload;
   }

   public EventPayload getPayload() {
      return this.payload;
   }

   public EventPayload event() {
      return this.payload;
   }

   public Uuid id() {
      return this.id;
   }

   public Uuid getId() {
      return this.id;
   }

   public Uuid getTraceId() {
      return this.trace;
   }

   public Uuid localId() {
      return this.local;
   }

   public Uuid getLocalId() {
      return this.local;
   }

   public Uuid parentId() {
      return this.parent;
   }

   public int getSampled() {
      return this.sampled;
   }

   /** The number of events this one stands for: its sampling factor. */
   public int getCount() {
      return this.sampled;
   }

   public String node() {
      return this.node;
   }

   public String getNode() {
      return this.node;
   }

   public String getHost() {
      return this.host;
   }

   public String getActorSystem() {
      return this.actorSystem;
   }

   public long timestamp() {
      return this.timestamp;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   public long getTime() {
      return this.timestamp;
   }

   public long nanoTime() {
      return this.nanoTime;
   }

   public long getNanoTime() {
      return this.nanoTime;
   }

   /** The nano time, which the Play stage chain reads as the end mark of a record. */
   public long getEnd() {
      return this.nanoTime;
   }

   @Override
   public boolean equals(final Object other) {
      // Also false for null, since instanceof fails on null.
      if (!(other instanceof NodeRecord)) {
         return false;
      }

      NodeRecord o = (NodeRecord)other;
      return java.util.Objects.equals(this.payload, o.payload) && java.util.Objects.equals(this.id, o.id) && java.util.Objects.equals(this.trace, o.trace) && java.util.Objects.equals(this.local, o.local) && java.util.Objects.equals(this.parent, o.parent) && this.sampled == o.sampled && java.util.Objects.equals(this.node, o.node) && java.util.Objects.equals(this.host, o.host) && java.util.Objects.equals(this.actorSystem, o.actorSystem) && this.timestamp == o.timestamp && this.nanoTime == o.nanoTime;
   }

   @Override
   public int hashCode() {
      // Boxes sampled, timestamp and nanoTime. It is built from the same fields as equals, so
      // equal records hash alike.
      return java.util.Objects.hash(this.payload, this.id, this.trace, this.local, this.parent, this.sampled, this.node, this.host, this.actorSystem, this.timestamp, this.nanoTime);
   }

   @Override
   public String toString() {
      // Labelled TraceEvent, with fields in constructor order: payload first and nanoTime last.
      return "TraceEvent(" + this.payload + "," + this.id + "," + this.trace + "," + this.local + "," + this.parent + "," + this.sampled + "," + this.node + "," + this.host + "," + this.actorSystem + "," + this.timestamp + "," + this.nanoTime + ")";
   }
}
