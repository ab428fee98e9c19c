/*
 * Declares what a request scope provides: accessors for a root ScopeNode, source and target refs,
 * an ActorRef, config, environment, settings and protocol settings, plus listener registration,
 * binding accumulators, and creating or looking up ScopeNodes.
 */
package unnamed;

public interface RequestScope {
    ScopeNode getRoot();

    SourceRef getSource();

    SourceRef getTarget();

    ActorRef getIndex();

    Config getConfig();

    void registerListener(Listener listener);

    Environment getEnvironment();

    Accumulator getScope();

    void bind(ScopeNode node, Accumulator accumulator);

    void attach(Accumulator accumulator);

    ScopeNode create(Listener listener, Options options, ScopeNode parent, Accumulator accumulator, boolean firstFlag, Flow source, boolean secondFlag, boolean thirdFlag);

    ScopeNode lookup(ScopeNode node, String name);

    Settings getSettings();

    ProtocolSettings getLogger();
}
