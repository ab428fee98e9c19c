/*
 * Turns a request query string into QueryParams or an error. resolveRoute runs its lookups in a
 * fixed order, filter, node, actor system and then chunks, and stops at the first Left, whose
 * message becomes a failure through SeriesRegistry errors. Single-value lookups go to
 * SpanResolver, chunks to ChunkParser and filter building to QueryBuilder2, each passed this
 * resolver.
 */
package unnamed;

public class RouteResolver implements ChunkLookup, RouteLookup, QueryBuilder {
	public Flow lookupChunks(final String query) {
		return ChunkParser.resolveChunks(this, query);
	}

	@Override
	public Either lookupNode(final String query) {
		return SpanResolver.resolveNode(this, query);
	}

	@Override
	public Either lookupActorSystem(final String query) {
		return SpanResolver.resolveActorSystem(this, query);
	}

	@Override
	public Flow lookupDispatcher(final String query) {
		return SpanResolver.resolveDispatcher(this, query);
	}

	@Override
	public Flow lookupTag(final String query) {
		return SpanResolver.resolveTag(this, query);
	}

	@Override
	public Either lookupActorPath(final String query) {
		return SpanResolver.resolveActorPath(this, query);
	}

	@Override
	public Flow lookupPlayPattern(final String query) {
		return SpanResolver.resolvePlayPattern(this, query);
	}

	@Override
	public Flow lookupPlayController(final String query) {
		return SpanResolver.resolvePlayController(this, query);
	}

	/**
	 * Builds query.
	 * @param query the query string
	 */
	public Either lookupFilter(final String query) {
		// The Right value is a TimeRange, as resolveRoute casts it.
		return QueryBuilder2.buildQuery(this, query);
	}

	@Override
	public Either resolve(
			final Flow node,
			final Flow actorPath,
			final Address actorSystem) {
		// Delegates to QueryBuilder2 with this resolver and the three parts.
		return QueryBuilder2.runQuery(this, node, actorPath, actorSystem);
	}

	/**
	 * Resolves route.
	 */
	public Either resolveRoute(final String path, final String query) {

		final Either none;
		// Example: if the filter lookup succeeds but the node lookup returns Left("bad node"), the
		// actor system and chunks are never looked up, and the result is the error for "bad node".
		final Either filterResult = lookupFilter(query);

		if (filterResult instanceof Left) {
			final String err = (String) ((Left) filterResult).getValue();
			none = SeriesRegistry.MODULE$.errors().fail(err);
		} else if (filterResult instanceof Right) {
			final TimeRange filter = (TimeRange) ((Right) filterResult).getValue();
			final Either nodeResult = lookupNode(query);
			final Either none1;

			if (nodeResult instanceof Left) {
				final String err = (String) ((Left) nodeResult).getValue();
				none1 = SeriesRegistry.MODULE$.errors().fail(err);
			} else if (nodeResult instanceof Right) {
				final Flow node = (Flow) ((Right) nodeResult).getValue();
				final Either actorSystemResult = lookupActorSystem(query);
				final Either none2;

				if (actorSystemResult instanceof Left) {
					final String err = (String) ((Left) actorSystemResult).getValue();
					none2 = SeriesRegistry.MODULE$.errors().fail(err);
				} else if (actorSystemResult instanceof Right) {
					final Flow actorSystem = (Flow) ((Right) actorSystemResult).getValue();
					// The chunk range comes from lookupChunks. It returns a
					// Flow with no error case, so an absent value travels as an empty flow.
					final Flow chunks = lookupChunks(query);

					// Reached only when filter, node and actor system all gave Right values; the
					// four parts are wrapped as a successful series result.
					none2 = SeriesRegistry.MODULE$.series().succeed(
							new QueryParams(
									filter,
									node,
									actorSystem,
									chunks));
				} else {
                    throw new MatchError(actorSystemResult);
                }

				none1 = none2;
			} else {
                throw new MatchError(nodeResult);
            }

			none = none1;
		} else {
            throw new MatchError(filterResult);
        }

		return none;
	}

	/**
	 * Constructor.
	 */
	public RouteResolver() {
		// Registration with QueryBuilder2, SpanResolver and ChunkParser happens here, before any
		// lookup can be called on this resolver.
		QueryBuilder2.register(this);
		SpanResolver.init(this);
		ChunkParser.init(this);
	}
}
