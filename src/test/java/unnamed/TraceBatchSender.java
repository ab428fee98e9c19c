/*
 * Builds five trace batches with fixed relative timings and streams them to a trace receiver over
 * one TCP connection. batches() assembles the events through event(), which takes trace, local and
 * parent ids from uuid() and adds each offset to the two base clock readings. batch() packs the
 * events into a ThreadRecord, and send() writes the records in order. The ids and base times are
 * static, so every batch built in one run shares the same time origin.
 */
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
   /**
    * Wall-clock and monotonic readings taken once when the class loads; every event offset in the
    * batches is added to them.
    */
   private static final long BASE_MILLIS = System.currentTimeMillis();
   private static final long BASE_NANOS = System.nanoTime();
   /**
    * Starts from the base millisecond time shifted left 16 bits and grows by one on each uuid()
    * call, so ids made in one run differ.
    */
   private static long nextId = BASE_MILLIS << 16;

   public static void main(final String[] args) throws IOException {
      String host = args.length > 0 ? args[0] : "127.0.0.1";
      // The port is parsed only when given; a non-numeric value fails with NumberFormatException
      // before anything is sent.
      int port = args.length > 1 ? Integer.parseInt(args[1]) : 28667;
      List<ThreadRecord> batches = batches();
      send(host, port, batches);
      System.out.println("Sent " + batches.size() + " trace batches to " + host + ":" + port);
   }

   public static void send(final String host, final int port, final List<ThreadRecord> batches) throws IOException {
      // One connection carries all batches, and try-with-resources closes the socket after the
      // flush, also when a write fails.
      try (Socket socket = new Socket(host, port)) {
         OutputStream out = socket.getOutputStream();
         for (ThreadRecord batch : batches) {
            // Each record is preceded by its length, so the receiver can split the stream back
            // into batches.
            batch.writeDelimitedTo(out);
         }
         out.flush();
      }
   }

   /**
    * Five batches, one trace each: actor, remote, dispatcher and system, play, and a second actor
    * trace with two "db" markers. Each event's parent is the event before it; the events of one
    * actor's receive share a local id, so the span builder finds the spans: actor batch: mailbox
    * 2 ms, receive 3 ms, message 5 ms; last batch: mailbox 4 ms, receive 12 ms, message 16 ms,
    * db 7 ms and 3 ms.
    */
   public static List<ThreadRecord> batches() {
      ActorRecord actor = actor("akka://shop/user/cart");
      ActorRecord sender = actor("akka://shop/user/checkout");

      // Each trace gets its own trace id. Events inside the cart's receive use the cart local id,
      // while the started, created and told events use main.
      Timestamp actorTrace = uuid();
      Timestamp main = uuid();
      Timestamp cart = uuid();
      // The first event's parent is the trace id itself. Each later event points at the previous
      // event's id through getStartTime.
      SpanMessage started = event(actorTrace, main, actorTrace, 0, EventType.SYSTEM_STARTED, data().setNumber(BASE_MILLIS));
      SpanMessage created = event(actorTrace, main, started.getStartTime(), 0, EventType.ACTOR_CREATED, data().setInfo1(actor));
      SpanMessage told = event(actorTrace, main, created.getStartTime(), 1, EventType.ACTOR_TOLD, data().setInfo1(actor).setString1("AddItem").setInfo2(sender));
      // Told at 1 ms and received at 3 ms, which gives the actor batch's mailbox span. Completion
      // at 6 ms closes the receive.
      SpanMessage received = event(actorTrace, cart, told.getStartTime(), 3, EventType.ACTOR_RECEIVED, data().setInfo1(actor).setString1("AddItem"));
      // A watch system message within the cart receive, with sender as its second info and actor
      // as its third.
      SpanMessage watch = event(actorTrace, cart, received.getStartTime(), 4, EventType.SYSTEM_MESSAGE_DISPATCHED, data().setInfo1(actor).setSysMsg(SysMsgType.SYS_MSG_WATCH).setInfo2(sender).setInfo3(actor));
      ThreadRecord actors = batch(started, created, told, received, watch,
         event(actorTrace, cart, watch.getStartTime(), 6, EventType.ACTOR_COMPLETED, data().setInfo1(actor).setString1("AddItem")));

      Timestamp remoteTrace = uuid();
      Timestamp reserve = uuid();
      SpanMessage sent = event(remoteTrace, reserve, remoteTrace, 7, EventType.REMOTE_MESSAGE_SENT, data().setInfo1(actor("akka.tcp://stock@127.0.0.1:2552/user/store")).setString1("Reserve").setNumber(312));
      ThreadRecord remote = batch(sent,
         event(remoteTrace, reserve, sent.getStartTime(), 8, EventType.REMOTE_STATUS, data().setString1("akka.tcp://stock@127.0.0.1:2552").setString2("3").setString3("1")));

      Timestamp dispatcherTrace = uuid();
      Timestamp monitor = uuid();
      // Dispatcher status for akka.actor.default-dispatcher with type Dispatcher, the type string
      // the pipeline test looks for in the series answer.
      SpanMessage status = event(dispatcherTrace, monitor, dispatcherTrace, 10, EventType.DISPATCHER_STATUS, data().setString1("akka.actor.default-dispatcher").setString2("Dispatcher").setDispatcherMetrics(ThreadPoolRecordBuilder.create().setName(8).setKind(64).setCorePoolSize(60000L).setMaximumPoolSize("AbortPolicy").setPoolSize(2).setActiveCount(120L).setLargestPoolSize(118L).setTaskCount(8L).setCompletedTaskCount(8L).setQueueSize(0L).build()));
      // The system metrics share the dispatcher trace, its local id and the 10 ms offset. Max
      // memory is 1L << 30 (1073741824) and free memory 1L << 28 (268435456).
      ThreadRecord dispatcher = batch(status,
         event(dispatcherTrace, monitor, status.getStartTime(), 10, EventType.SYSTEM_METRICS, data().setSystemMetrics(MetricsRecordBuilder.create().setTimestamp(BASE_MILLIS).setMaxMemory(1L << 30).setFreeMemory(1L << 28).setProcessors(4).setThreadCount(40).setDaemonThreadCount(30).setPeakThreadCount(42).setLoadAverage(0.5).build())));

      Timestamp playTrace = uuid();
      Timestamp request = uuid();
      // Built once and attached to the ACTION_INVOKED event below.
      ActionRecord invoked = ActionRecordBuilder.create().setMetadata(RequestRecordBuilder.create().setName("controllers.Cart").setDescription("add").setUrl("/cart/$id<[^/]+>").setSize(1L).setOwner("/cart/7").setGroup("/cart/7").setLabel("POST").setRegion("HTTP/1.1").setCode("127.0.0.1").build()).build();
      // The play events run from 20 to 26 ms under one request local id, from the HTTP receive
      // start through result generation to the response header and body.
      SpanMessage start = event(playTrace, request, playTrace, 20, EventType.NETTY_HTTP_RECEIVED_START, data());
      SpanMessage read = event(playTrace, request, start.getStartTime(), 20, EventType.NETTY_READ_BYTES, data().setPlayNettyInfo(SizeRecordBuilder.create().setSize(180).build()));
      SpanMessage route = event(playTrace, request, read.getStartTime(), 21, EventType.ACTION_ROUTE_REQUEST, data().setPlayActionInfo(ActionRecordBuilder.create().setRequest(RouteInputBuilder.create().setTimestamp(1L).setHost("/cart/7").setPath("/cart/7").setMethod("POST").setQuery("HTTP/1.1").build()).setRouteResult(HandlerKind.ESSENTIAL_ACTION).build()));
      SpanMessage resolved = event(playTrace, request, route.getStartTime(), 21, EventType.ACTION_RESOLVED, data().setPlayActionInfo(ActionRecordBuilder.create().setResolved(ResolvedRecordBuilder.create().setName("controllers.Cart").setLabel("add").addSchema("Long").setTitle("POST").setPath("").setKind("/cart/$id<[^/]+>").build()).build()));
      SpanMessage invoke = event(playTrace, request, resolved.getStartTime(), 22, EventType.ACTION_INVOKED, data().setPlayActionInfo(invoked));
      SpanMessage iteratee = event(playTrace, request, invoke.getStartTime(), 22, EventType.ITERATEE_CREATED, data().setPlayIterateeInfo(IterateeRecordBuilder.create().setStart(uuid()).setEnd(uuid()).build()));
      SpanMessage generate = event(playTrace, request, iteratee.getStartTime(), 23, EventType.ACTION_RESULT_GENERATION_START, data());
      SpanMessage generated = event(playTrace, request, generate.getStartTime(), 24, EventType.ACTION_RESULT_GENERATION_END, data());
      SpanMessage result = event(playTrace, request, generated.getStartTime(), 24, EventType.ACTION_SIMPLE_RESULT, data().setPlayActionInfo(ActionRecordBuilder.create().setStats(ResponseRecordBuilder.create().setCount(200).build()).build()));
      SpanMessage header = event(playTrace, request, result.getStartTime(), 25, EventType.NETTY_RESPONSE_HEADER, data().setPlayNettyInfo(SizeRecordBuilder.create().setSize(96).build()));
      SpanMessage body = event(playTrace, request, header.getStartTime(), 25, EventType.NETTY_RESPONSE_BODY, data().setPlayNettyInfo(SizeRecordBuilder.create().setSize(512).build()));
      ThreadRecord play = batch(start, read, route, resolved, invoke, iteratee, generate, generated, result, header, body,
         event(playTrace, request, body.getStartTime(), 26, EventType.NETTY_HTTP_RECEIVED_END, data()));

      // The client id is used for the tell and the checkout id for everything within the receive,
      // so the markers and the completion share the receive's local id.
      Timestamp checkoutTrace = uuid();
      Timestamp client = uuid();
      Timestamp checkout = uuid();
      SpanMessage tell = event(checkoutTrace, client, checkoutTrace, 30, EventType.ACTOR_TOLD, data().setInfo1(sender).setString1("Checkout"));
      SpanMessage receive = event(checkoutTrace, checkout, tell.getStartTime(), 34, EventType.ACTOR_RECEIVED, data().setInfo1(sender).setString1("Checkout"));
      SpanMessage query = event(checkoutTrace, checkout, receive.getStartTime(), 35, EventType.MARKER_STARTED, data().setString1("db"));
      SpanMessage queried = event(checkoutTrace, checkout, query.getStartTime(), 42, EventType.MARKER_ENDED, data().setString1("db"));
      // The second db marker starts at the same 42 ms at which the first one ended.
      SpanMessage update = event(checkoutTrace, checkout, queried.getStartTime(), 42, EventType.MARKER_STARTED, data().setString1("db"));
      SpanMessage updated = event(checkoutTrace, checkout, update.getStartTime(), 45, EventType.MARKER_ENDED, data().setString1("db"));
      ThreadRecord markers = batch(tell, receive, query, queried, update, updated,
         event(checkoutTrace, checkout, updated.getStartTime(), 46, EventType.ACTOR_COMPLETED, data().setInfo1(sender).setString1("Checkout")));

      return Arrays.asList(actors, remote, dispatcher, play, markers);
   }

   /**
    * Every actor record built here carries the same akka.actor.default-dispatcher value and the
    * shop dispatcher key.
    */
   static ActorRecord actor(final String path) {
      return ActorRecordBuilder.create().setType(InfoType.ACTOR_INFO).setPath(path).setValue("akka.actor.default-dispatcher").addDispatcherKey("shop").build();
   }

   static EventDataBuilder data() {
      return EventDataBuilder.create();
   }

   /**
    * Synchronized because it advances the shared static counter. seconds gets the new counter
    * value and nanos the same value with the top bit set, so both halves change on every call.
    */
   static synchronized Timestamp uuid() {
      return TimestampBuilder.create().setSeconds(++nextId).setNanos(0x8000000000000000L | nextId).build();
   }

   /**
    * One event of a trace, at millis after the sender's start; the Timestamp messages carry the
    * two halves of each id (the event's own id is its start time field).
    */
   static SpanMessage event(final Timestamp trace, final Timestamp local, final Timestamp parent, final long millis, final EventType type, final EventDataBuilder data) {
      // The event's own id is a fresh uuid(). startNanos gets BASE_MILLIS plus millis, and
      // endNanos gets BASE_NANOS plus millis in nanoseconds, so millis 3 adds 3 and 3000000. Kind,
      // operation, service and description are the same fixed values for every event.
      return SpanMessageBuilder.create()
         .setContext(TypedDataBuilder.create().setType(type).setData(data.build()).build())
         .setStartTime(uuid())
         .setEndTime(trace)
         .setCreatedTime(local)
         .setUpdatedTime(parent)
         .setKind(1)
         .setOperation(NODE)
         .setService(HOST)
         .setStartNanos(BASE_MILLIS + millis)
         .setEndNanos(BASE_NANOS + millis * 1000000L)
         .setDescription(SYSTEM)
         .build();
   }

   static ThreadRecord batch(final SpanMessage... events) {
      // All events go into one span list inside a single node group, in the order given.
      SpanListMessageBuilder group = SpanListMessageBuilder.create();
      for (SpanMessage event : events) {
         group.addSpans(event);
      }
      return ThreadRecordBuilder.create().addNodeGroups(group.build()).build();
   }
}
