package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

/**
 * The sending application's part: builds trace batches with the message builders and writes them,
 * each as a length-prefixed ThreadRecord, to the trace receiver's port.
 *
 * Usage: TraceBatchSender [host [port]] (defaults 127.0.0.1 and 28667).
 */
public final class TraceBatchSender {
   private static final String NODE = "node1@127.0.0.1";
   private static final String HOST = "127.0.0.1";
   private static final String SYSTEM = "shop";
   private static long nextId = System.currentTimeMillis() << 16;

   public static void main(final String[] args) throws IOException {
      String host = args.length > 0 ? args[0] : "127.0.0.1";
      int port = args.length > 1 ? Integer.parseInt(args[1]) : 28667;
      List<ThreadRecord> batches = batches();
      send(host, port, batches);
      System.out.println("Sent " + batches.size() + " trace batches to " + host + ":" + port);
   }

   public static void send(final String host, final int port, final List<ThreadRecord> batches) throws IOException {
      try (Socket socket = new Socket(host, port)) {
         OutputStream out = socket.getOutputStream();
         for (ThreadRecord batch : batches) {
            batch.writeDelimitedTo(out);
         }
         out.flush();
      }
   }

   /**
    * Four batches, one trace each: actor, remote, dispatcher and system, and play events.
    */
   public static List<ThreadRecord> batches() {
      ActorRecord actor = actor("akka://shop/user/cart");
      ActorRecord sender = actor("akka://shop/user/checkout");

      Timestamp actorTrace = uuid();
      ThreadRecord actors = batch(
         event(actorTrace, EventType.SYSTEM_STARTED, data().setNumber(System.currentTimeMillis())),
         event(actorTrace, EventType.ACTOR_CREATED, data().setInfo1(actor)),
         event(actorTrace, EventType.ACTOR_TOLD, data().setInfo1(actor).setString1("AddItem").setInfo2(sender)),
         event(actorTrace, EventType.ACTOR_RECEIVED, data().setInfo1(actor).setString1("AddItem")),
         event(actorTrace, EventType.SYSTEM_MESSAGE_DISPATCHED, data().setInfo1(actor).setSysMsg(SysMsgType.SYS_MSG_WATCH).setInfo2(sender).setInfo3(actor)),
         event(actorTrace, EventType.ACTOR_COMPLETED, data().setInfo1(actor).setString1("AddItem")));

      Timestamp remoteTrace = uuid();
      ThreadRecord remote = batch(
         event(remoteTrace, EventType.REMOTE_MESSAGE_SENT, data().setInfo1(actor("akka.tcp://stock@127.0.0.1:2552/user/store")).setString1("Reserve").setNumber(312)),
         event(remoteTrace, EventType.REMOTE_STATUS, data().setString1("akka.tcp://stock@127.0.0.1:2552").setString2("3").setString3("1")));

      Timestamp dispatcherTrace = uuid();
      ThreadRecord dispatcher = batch(
         event(dispatcherTrace, EventType.DISPATCHER_STATUS, data().setString1("akka.actor.default-dispatcher").setString2("Dispatcher").setDispatcherMetrics(ThreadPoolRecordBuilder.create().setName(8).setKind(64).setCorePoolSize(60000L).setMaximumPoolSize("AbortPolicy").setPoolSize(2).setActiveCount(120L).setLargestPoolSize(118L).setTaskCount(8L).setCompletedTaskCount(8L).setQueueSize(0L).build())),
         event(dispatcherTrace, EventType.SYSTEM_METRICS, data().setSystemMetrics(MetricsRecordBuilder.create().setTimestamp(System.currentTimeMillis()).setMaxMemory(1L << 30).setFreeMemory(1L << 28).setProcessors(4).setThreadCount(40).setDaemonThreadCount(30).setPeakThreadCount(42).setLoadAverage(0.5).build())));

      Timestamp playTrace = uuid();
      ThreadRecord play = batch(
         event(playTrace, EventType.NETTY_HTTP_RECEIVED_START, data()),
         event(playTrace, EventType.ACTION_RESOLVED, data().setPlayActionInfo(ActionRecordBuilder.create().setResolved(ResolvedRecordBuilder.create().setName("controllers.Cart").setLabel("add").addSchema("Long").setTitle("POST").setPath("").setKind("/cart/$id<[^/]+>").build()).build())),
         event(playTrace, EventType.ITERATEE_CREATED, data().setPlayIterateeInfo(IterateeRecordBuilder.create().setStart(uuid()).setEnd(uuid()).build())),
         event(playTrace, EventType.NETTY_RESPONSE_BODY, data().setPlayNettyInfo(SizeRecordBuilder.create().setSize(512).build())),
         event(playTrace, EventType.NETTY_HTTP_RECEIVED_END, data()));

      return Arrays.asList(actors, remote, dispatcher, play);
   }

   static ActorRecord actor(final String path) {
      return ActorRecordBuilder.create().setType(InfoType.ACTOR_INFO).setPath(path).setValue("akka.actor.default-dispatcher").addDispatcherKey("shop").build();
   }

   static EventDataBuilder data() {
      return EventDataBuilder.create();
   }

   static synchronized Timestamp uuid() {
      return TimestampBuilder.create().setSeconds(++nextId).setNanos(0x8000000000000000L | nextId).build();
   }

   /**
    * One event of a trace; the Timestamp messages carry the two halves of each id.
    */
   static SpanMessage event(final Timestamp trace, final EventType type, final EventDataBuilder data) {
      return SpanMessageBuilder.create()
         .setContext(TypedDataBuilder.create().setType(type).setData(data.build()).build())
         .setStartTime(uuid())
         .setEndTime(trace)
         .setCreatedTime(trace)
         .setUpdatedTime(trace)
         .setKind(1)
         .setOperation(NODE)
         .setService(HOST)
         .setStartNanos(System.currentTimeMillis())
         .setEndNanos(System.nanoTime())
         .setDescription(SYSTEM)
         .build();
   }

   static ThreadRecord batch(final SpanMessage... events) {
      SpanListMessageBuilder group = SpanListMessageBuilder.create();
      for (SpanMessage event : events) {
         group.addSpans(event);
      }
      return ThreadRecordBuilder.create().addNodeGroups(group.build()).build();
   }
}
