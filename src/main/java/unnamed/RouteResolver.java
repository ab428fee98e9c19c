package unnamed;

/**
 * Turns a query string into QueryParams. Each lookup scans the whole query string on its own.
 */
public class RouteResolver implements SpanLookup, RouteLookup, QueryBuilder {
	public Flow lookupSpan(final String span) {
		return ChunkParser.resolveChunks(this, span);
	}

	@Override
	public LookupResult lookupNode(final String query) {
		return RouteLookupSupport.lookupNode(this, query);
	}

	@Override
	public LookupResult lookupActorSystem(final String query) {
		return RouteLookupSupport.lookupActorSystem(this, query);
	}

	@Override
	public Flow lookupDispatcher(final String query) {
		return RouteLookupSupport.lookupDispatcher(this, query);
	}

	@Override
	public Flow lookupTag(final String query) {
		return RouteLookupSupport.lookupTag(this, query);
	}

	@Override
	public LookupResult lookupActorPath(final String query) {
		return RouteLookupSupport.lookupActorPath(this, query);
	}

	@Override
	public Flow lookupPlayPattern(final String query) {
		return RouteLookupSupport.lookupPlayPattern(this, query);
	}

	@Override
	public Flow lookupPlayController(final String query) {
		return RouteLookupSupport.lookupPlayController(this, query);
	}

	/**
	 * Builds query.
	 * @param query the query string
	 */
	public LookupResult lookupFilter(final String query) {
		return QueryBuilder2.buildQuery(this, query);
	}

	@Override
	public LookupResult resolve(
			final Flow node,
			final Flow actorPath,
			final Address actorSystem) {
		return QueryBuilder2.runQuery(this, node, actorPath, actorSystem);
	}

	/**
	 * Resolves route.
	 */
	public LookupResult resolveRoute(final String path, final String query) {

		final LookupResult none;
		// Lookups run in a fixed order: filter, node, actor system. The first error
		// short-circuits, so later lookups are skipped and only that first message is reported.
		final LookupResult filterResult = lookupFilter(query);

		if (filterResult instanceof ErrorResult) {
			final String err = (String) ((ErrorResult) filterResult).getValue();
			none = SeriesRegistry.MODULE$.errors().fail(err);
		} else if (filterResult instanceof FoundResult) {
			final TimeRange filter = (TimeRange) ((FoundResult) filterResult).getValue();
			final LookupResult nodeResult = lookupNode(query);
			final LookupResult none1;

			if (nodeResult instanceof ErrorResult) {
				final String err = (String) ((ErrorResult) nodeResult).getValue();
				none1 = SeriesRegistry.MODULE$.errors().fail(err);
			} else if (nodeResult instanceof FoundResult) {
				final Flow node = (Flow) ((FoundResult) nodeResult).getValue();
				final LookupResult actorSystemResult = lookupActorSystem(query);
				final LookupResult none2;

				if (actorSystemResult instanceof ErrorResult) {
					final String err = (String) ((ErrorResult) actorSystemResult).getValue();
					none2 = SeriesRegistry.MODULE$.errors().fail(err);
				} else if (actorSystemResult instanceof FoundResult) {
					final Flow actorSystem = (Flow) ((FoundResult) actorSystemResult).getValue();
					// The dispatcher comes from lookupSpan, not lookupDispatcher. It returns a
					// Flow with no error case, so an absent value travels as an empty flow.
					final Flow dispatcher = lookupSpan(query);

					none2 = SeriesRegistry.MODULE$.series().succeed(
							new QueryParams(
									filter,
									node,
									actorSystem,
									dispatcher));
				} else {
                    // Any result that is neither error nor found raises MatchError, here and in
                    // the two outer levels.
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
		// Each support is initialised with this instance before any lookup can run.
		QueryBuilder2.register(this);
		RouteLookupSupport.init(this);
		ChunkParser.init(this);
	}
}
