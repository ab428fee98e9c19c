/*
 * Builds trace payloads field by field and asserts value semantics. Class and field order take
 * part in equality, nulls compare without throwing, and toString prints the class name followed by
 * its fields.
 */
package com.typesafe.atmos.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import unnamed.DispatcherRef;
import unnamed.EmptyFlow;
import unnamed.KindSeq;
import unnamed.KindWrapper;

/**
 * The case-class rules the analyzers and the trace store rest on, through the trace payloads.
 */
public class TraceModelTest {

    private static ActorInfo actor(String path) {
        // Only the path varies; every actor built here has the same dispatcher, flags and tag set,
        // so two actors differ exactly when their paths do.
        return new ActorInfo(path, new KindWrapper("default-dispatcher"), false, true, DispatcherRef.of("tag"));
    }

    @Test
    public void equalPayloadsAreEqualAndHashAlike() {
        ActorTold a = new ActorTold(actor("akka://sys/user/a"), "akka://sys/user/a", new KindWrapper("hello"));
        ActorTold b = new ActorTold(actor("akka://sys/user/a"), "akka://sys/user/a", new KindWrapper("hello"));
        // The two payloads are separate objects, so this equality comes from field values, not
        // identity.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new ActorTold(actor("akka://sys/user/b"), "akka://sys/user/a", new KindWrapper("hello")));
        assertEquals(new WatchSysMsg(actor("x"), actor("y")), new WatchSysMsg(actor("x"), actor("y")));
        // Swapping the two actors gives a different message, so field order matters.
        assertNotEquals(new WatchSysMsg(actor("x"), actor("y")), new WatchSysMsg(actor("y"), actor("x")));
    }

    @Test
    public void sameFieldsInAnotherClassAreNotEqual() {
        ActorReceived received = new ActorReceived(actor("a"), "msg");
        ActorCompleted completed = new ActorCompleted(actor("a"), "msg");
        // Checked both ways, so equals stays symmetric across the two classes.
        assertFalse(received.equals(completed));
        assertFalse(completed.equals(received));
        assertNotEquals(new WatchSysMsg(actor("x"), actor("y")), new UnwatchSysMsg(actor("x"), actor("y")));
        // The two field-less singleton payloads differ only by class.
        assertNotEquals(NettyHttpReceivedStart$.MODULE$, NettyHttpReceivedEnd$.MODULE$);
    }

    @Test
    public void toStringShowsPrefixAndElementsInOrder() {
        // Fields are joined by commas without spaces, and nested values print their own form: null
        // shows as null, a KindWrapper as Some(d) and an empty DispatcherRef as Set().
        assertEquals("Marker(count,42)", new Marker("count", "42").toString());
        assertEquals("IterateeCreated(IterateeInfo(null))", new IterateeCreated(new IterateeInfo(null)).toString());
        assertEquals("ActorAsked(ActorInfo(p,Some(d),true,false,Set()),ask)",
            new ActorAsked(new ActorInfo("p", new KindWrapper("d"), true, false, DispatcherRef.EMPTY), "ask").toString());
        // A field-less singleton prints its bare name with no parentheses.
        assertEquals("NettyPlayReceivedEnd", NettyPlayReceivedEnd$.MODULE$.toString());
    }

    @Test
    public void nullFieldEqualsOnlyNull() {
        assertEquals(new GroupStarted(null), new GroupStarted(null));
        assertEquals(new GroupStarted(null).hashCode(), new GroupStarted(null).hashCode());
        // A null field against a value is unequal in both directions, and neither comparison
        // throws.
        assertNotEquals(new GroupStarted(null), new GroupStarted("g"));
        assertNotEquals(new GroupStarted("g"), new GroupStarted(null));
    }

    @Test
    public void optionAndSeqValuesCompareByValue() {
        assertEquals(new RemoteStatus(null, new KindWrapper(3L), EmptyFlow.MODULE$, new KindWrapper(1L)),
            new RemoteStatus(null, new KindWrapper(3L), EmptyFlow.MODULE$, new KindWrapper(1L)));
        assertNotEquals(new RemoteStatus(null, new KindWrapper(3L), EmptyFlow.MODULE$, new KindWrapper(1L)),
            new RemoteStatus(null, new KindWrapper(4L), EmptyFlow.MODULE$, new KindWrapper(1L)));
        // A value and EmptyFlow differ even when every other field is the same.
        assertNotEquals(new ActorTold(actor("a"), "p", new KindWrapper("m")), new ActorTold(actor("a"), "p", EmptyFlow.MODULE$));

        ActionError error = new ActionError(null, "boom", KindSeq.of("at A", "at B"));
        ActionError same = new ActionError(null, "boom", KindSeq.of("at A", "at B"));
        assertEquals(error, same);
        assertEquals(error.hashCode(), same.hashCode());
        // The same two frames in reverse order make a different error, so sequences compare in
        // order.
        assertNotEquals(error, new ActionError(null, "boom", KindSeq.of("at B", "at A")));
    }
}
