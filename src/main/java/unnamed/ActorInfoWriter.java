/*
 * Lets an ActorInfo be handled as a one-argument function: apply casts its argument to ActorInfo
 * and passes it to ActorTraceLogger.logActorOption with EmptyFlow and the held JSON generator,
 * then returns the unit value.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorInfoWriter extends AbstractFunction1 implements Applicable {
    private final JsonGenerator writer;

    public final void accept(ActorInfo info) {
        ActorTraceLogger.INSTANCE.logActorOption(EmptyFlow.INSTANCE, info, this.writer);
    }

    @Override
    public final Object apply(Object o) {
        accept((ActorInfo) o);
        return UnitValue.VALUE;
    }

    public ActorInfoWriter(ExportContext ctx, JsonGenerator writer) {
        super();
        this.writer = writer;
    }
}
