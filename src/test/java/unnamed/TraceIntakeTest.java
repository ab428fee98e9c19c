/*
 * Tests a SocketTraceReceiver end to end: each test starts one on a free port with a trace sink
 * built from a config, writes batches from TraceBatchSender to it over TCP, and then polls a trace
 * store until the expected number of events shows up. The stored events are checked by position
 * and payload type. One test also checks that a connection over the limit and a connection that
 * sends an unparseable frame are both closed, and that the receiver still accepts a new connection
 * afterwards. Every test closes its receiver in finally, so a failed assertion still frees the
 * port.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.trace.ActorCreated;
import com.typesafe.atmos.trace.ActorTold;
import com.typesafe.atmos.trace.DispatcherStatus;
import com.typesafe.atmos.trace.IterateeCreated;
import com.typesafe.atmos.trace.NettyHttpReceivedStart$;
import com.typesafe.atmos.trace.NettyResponseBody;
import com.typesafe.atmos.trace.RemoteMessageSent;
import com.typesafe.atmos.trace.RemoteStatus;
import com.typesafe.atmos.trace.SysMsgDispatched;
import com.typesafe.atmos.trace.SystemMetrics;
import com.typesafe.atmos.trace.SystemStarted;
import com.typesafe.atmos.trace.WatchSysMsg;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class TraceIntakeTest {
   /**
    * Port 0 lets the system pick a free port, which the tests read back from
    * serverSocket.getLocalPort(). With atmos.mode set to local, the tests that use this helper
    * read their events from the store registered under "local".
    */
   private static SocketTraceReceiver receiver(final int maxConnections) throws Exception {
      ConfigData config = new ConfigData(Collections.singletonMap("atmos.mode", "local"));
      return new SocketTraceReceiver(TraceSinkFactory.MODULE$.create(config), 0, maxConnections);
   }

   /**
    * The trace id comes from the end time of the first span in the first node group: its seconds
    * and nanos, in that order, build the Uuid. For example, an end time of 12 s and 500 ns gives
    * new Uuid(12, 500). The casts require that the first node group is a SpanListMessage with at
    * least one span.
    */
   private static Uuid traceOf(final ThreadRecord batch) {
      Timestamp trace = ((SpanListMessage)batch.getNodeGroups().get(0)).getSpans(0).getEndTime();
      return new Uuid(trace.getSeconds(), trace.getNanos());
   }

   /**
    * The events of a trace in the local trace store, once there are count of them (5 s at most).
    */
   private static KindSeq stored(final ThreadRecord batch, final int count) throws InterruptedException {
      return stored(TraceCacheRegistry.MODULE$.getCacheFor("local"), batch, count);
   }

   /**
    * It reads once, then up to 100 more times 50 ms apart, which is about 5 s, and it stops as
    * soon as the size reaches count. The assertion checks for equality, so the test fails when too
    * few events arrive in time and also when more than count events are already stored.
    */
   private static KindSeq stored(final TraceStore store, final ThreadRecord batch, final int count) throws InterruptedException {
      KindSeq events = store.findTrace(traceOf(batch));
      for (int i = 0; i < 100 && events.size() < count; ++i) {
         Thread.sleep(50L);
         events = store.findTrace(traceOf(batch));
      }
      assertEquals(count, events.size());
      return events;
   }

   private static Object payload(final KindSeq events, final int i) {
      // Records are NodeRecord instances, and i is a zero-based position in the order of the
      // store.
      return ((NodeRecord)events.apply(i)).getPayload();
   }

   /**
    * Blocks until the server closes the socket; false if it sends data instead or stays open.
    */
   private static boolean closedByServer(final Socket socket) throws Exception {
      // Without a timeout, the read could block the test forever on a connection the server keeps
      // open.
      socket.setSoTimeout(5000);
      // A return of -1 means the end of the stream, which is what a close by the server produces.
      return socket.getInputStream().read() == -1;
   }

   @Test
   public void batchesWrittenToTheSocketStandConvertedInTheTraceStore() throws Exception {
      SocketTraceReceiver receiver = receiver(2);
      try {
         List<ThreadRecord> batches = TraceBatchSender.batches();
         // All four batches go to the port the receiver actually bound. Indices 0 to 3 are read
         // back below.
         TraceBatchSender.send("127.0.0.1", receiver.serverSocket.getLocalPort(), batches);

         // The first batch must produce exactly six events. Their order is checked by index, and
         // the events at 3 and 5 are not inspected.
         KindSeq actor = stored(batches.get(0), 6);
         assertTrue(payload(actor, 0) instanceof SystemStarted);
         assertTrue(payload(actor, 1) instanceof ActorCreated);
         ActorTold told = (ActorTold)payload(actor, 2);
         assertEquals("akka://shop/user/cart", told.getActor().getPath());
         assertEquals("AddItem", told.getPath());
         assertEquals("akka://shop/user/checkout", ((com.typesafe.atmos.trace.ActorInfo)told.getMessage().get()).getPath());
         assertTrue(((SysMsgDispatched)payload(actor, 4)).getMessage() instanceof WatchSysMsg);
         // Only the first record's node, actor system and trace id are checked. Its trace id must
         // equal the one traceOf derives from the batch.
         NodeRecord first = (NodeRecord)actor.apply(0);
         assertEquals("node1@127.0.0.1", first.getNode());
         assertEquals("shop", first.getActorSystem());
         assertEquals(traceOf(batches.get(0)), first.getTraceId());

         // The second batch holds two remote events: a sent message of 312 bytes and a status with
         // no pending entry.
         KindSeq remote = stored(batches.get(1), 2);
         assertEquals(312, ((RemoteMessageSent)payload(remote, 0)).getSize());
         RemoteStatus status = (RemoteStatus)payload(remote, 1);
         assertEquals(new ActorAddress("akka.tcp", "stock", "127.0.0.1", 2552), status.getNode());
         assertEquals("3", status.getInbound().get());
         assertTrue(status.getPending().isEmpty());

         KindSeq dispatcher = stored(batches.get(2), 2);
         assertEquals("akka.actor.default-dispatcher", ((DispatcherStatus)payload(dispatcher, 0)).getName());
         assertEquals(4, ((SystemMetrics)payload(dispatcher, 1)).processors());

         // NettyHttpReceivedStart$ is a singleton, so the payload is compared with MODULE$ by
         // equality instead of by type.
         KindSeq play = stored(batches.get(3), 12);
         assertEquals(NettyHttpReceivedStart$.MODULE$, payload(play, 0));
         assertTrue(payload(play, 5) instanceof IterateeCreated);
         assertEquals(512, ((NettyResponseBody)payload(play, 10)).getBodySize());
      } finally {
         receiver.close();
      }
   }

   @Test
   public void anUnparseableFrameAndAConnectionPastTheLimitAreClosedAndTheReceiverGoesOn() throws Exception {
      // With a limit of 1, opening two sockets at once leaves the second one over the limit.
      SocketTraceReceiver receiver = receiver(1);
      int port = receiver.serverSocket.getLocalPort();
      try (Socket first = new Socket("127.0.0.1", port); Socket second = new Socket("127.0.0.1", port)) {
         // The one connection allowed is taken, so the second is closed at once.
         assertTrue(closedByServer(second));

         // A frame of three bytes that begins with field number 0 can't be parsed: the
         // connection is dropped.
         OutputStream out = first.getOutputStream();
         out.write(new byte[]{3, 0, 0, 0});
         out.flush();
         assertTrue(closedByServer(first));

         // Both client sockets are still open on this side, so the new connection is accepted only
         // if the server freed the slot when it dropped first. A fresh batches() list is used, and
         // traceOf reads its id from the same list, so the lookup matches what was sent.
         List<ThreadRecord> batches = TraceBatchSender.batches();
         TraceBatchSender.send("127.0.0.1", port, batches.subList(1, 2));
         // Only batch 1 is sent, so the store must receive exactly its two events.
         stored(batches.get(1), 2);
      } finally {
         receiver.close();
      }
   }

   @Test
   public void outsideLocalModeBatchesStandInTheStoreNamedAfterTheMemoryListener() throws Exception {
      // Any mode other than local is used here, so the events must be stored apart from the
      // "local" store.
      ConfigData config = new ConfigData(Collections.singletonMap("atmos.mode", "remote"));
      SocketTraceReceiver receiver = new SocketTraceReceiver(TraceSinkFactory.MODULE$.create(config), 0, 1);
      try {
         List<ThreadRecord> batches = TraceBatchSender.batches();
         TraceBatchSender.send("127.0.0.1", receiver.serverSocket.getLocalPort(), batches.subList(1, 2));
         // The store the analyzer context, and so the queries, read for this receiver.
         TraceStore store = (TraceStore)TraceCacheRegistry.MODULE$.forReceiver(receiver).get();
         // Checking that the stores are different keeps the test from passing on events that
         // reached the local store.
         assertNotSame(TraceCacheRegistry.MODULE$.getCacheFor("local"), store);
         stored(store, batches.get(1), 2);
      } finally {
         receiver.close();
      }
   }
}
