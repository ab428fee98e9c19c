/*
 * A one-argument function that returns an ActorInfo's tags as a DispatcherRef; apply casts its
 * argument, so a non-ActorInfo input throws ClassCastException.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorMailboxExtractor extends AbstractFunction1 implements ScalaSerializable {
    public final DispatcherRef mailboxOf(ActorInfo info) {
        return info.getTags();
    }

    @Override
    public final Object apply(Object o) {
        return mailboxOf((ActorInfo) o);
    }

    public ActorMailboxExtractor(SummarySpanStatsActor actor) {
    }
}
