/*
 * Singleton that writes an actor's trace details into an already open JSON object through a
 * JsonGenerator, then closes that object. It writes the optional reference, the actor path, any
 * dispatcher, the remote and router flags, and a tags array.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorTraceLogger {
    public static ActorTraceLogger MODULE$;
    public static ActorTraceLogger INSTANCE;

    static {
        // Creating the instance is enough, because the constructor assigns both MODULE$ and
        // INSTANCE.
        new ActorTraceLogger();
    }

    
    public void logActor(String ref, ActorInfo actor, JsonGenerator writer) {
        // The label is wrapped as a present value, so it is written through WriteValue and never
        // replaced by a flush.
        logActorOption(new KindWrapper(ref), actor, writer);
    }

    
    public void logActorOption(Flow ref, ActorInfo actor, JsonGenerator writer) {
        (ref.map(new WriteValue(writer))).getOrElse(new FlushAction(writer));
        writer.writeField("actorPath", actor.getPath());
        // One dispatcher field is written per element of getTarget(), so none when it is empty.
        actor.getDispatcher().foreach(new DispatcherWriter2(writer));
        writer.writeBooleanField("remote", actor.isRemote());
        writer.writeBooleanField("router", actor.isRouter());
        writer.writeArrayStart("tags");
        actor.getTags().foreach(new TagWriter2(writer));
        writer.writeEndArray();
        // This closes an object that this method never opened, so the caller must open it first.
        writer.writeEndObject();
    }

    private ActorTraceLogger() {
        MODULE$ = this;
        INSTANCE = this;
    }
}
