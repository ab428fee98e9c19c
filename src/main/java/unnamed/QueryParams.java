/*
 * Immutable value holding a time filter plus node, actor system and chunk range as Flow values.
 * RouteResolver builds it after the filter, node and actor-system lookups succeed, and
 * HttpQueryHandler reads it to choose how to render. equals compares all four fields with
 * null-aware equals, while hashCode, toString and iteration defer to ProductRuntime.
 */
package unnamed;

/**
 * Case class for various params.
 * @param filter the filter
 * @param node the node
 * @param actorSystem the actor system
 * @param chunks the min and max chunks
 */
public class QueryParams implements Function0, Productlike {
	private final TimeRange filter;
	private final Flow node;
	private final Flow actorSystem;
	/**
	 * EmptyFlow when no chunk range was given; otherwise HttpQueryHandler expects a KindWrapper
	 * around a NamedPair of two ints.
	 */
	private final Flow chunks;

	public TimeRange getFilter() {
		return this.filter;
	}

	public Flow getNode() {
		return this.node;
	}

	public Flow getActorSystem() {
		return this.actorSystem;
	}

	public Flow getChunks() {
		return this.chunks;
	}

	@Override
	public String productPrefix() {
		return "Query";
	}

	@Override
	public int productArity() {
		return 4;
	}

	@Override
	public Object productElement(int i) {
		final Object result;

		// Indexes follow constructor order, from 0 for filter to 3 for chunks, and productArity of
		// 4 must stay in step with these cases.
		switch (i) {
			case 0:
				result = getFilter();
				break;
			case 1:
				result = getNode();
				break;
			case 2:
				result = getActorSystem();
				break;
			case 3:
				result = getChunks();
				break;
			default:
				throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
		}

		return result;
	}

	@Override
	public ProductIterator productIterator() {
		return ProductRuntime.MODULE$.iterate(this);
	}

	@Override
	public boolean canEqual(Object that) {
		return (that instanceof QueryParams);
	}

	@Override
	public int hashCode() {
		return ProductRuntime.MODULE$.hash(this);
	}

	@Override
	public String toString() {
		return ProductRuntime.MODULE$.render(this);
	}

	@Override
	public boolean equals(Object obj) {
		boolean result;

		if (this == obj) {
			result = true;
		} else if (obj instanceof QueryParams) {
			final QueryParams left = this;
			final QueryParams right = (QueryParams) obj;

			// Null fields compare equal only to null, and right.canEqual(left) is checked last so
			// that a subclass which narrows canEqual can refuse the match.
			boolean comparison =
					(left.getFilter() == null ? right.getFilter() == null : left.getFilter().equals(right.getFilter()))
							&& (left.getNode() == null ? right.getNode() == null : left.getNode().equals(right.getNode()))
							&& (left.getActorSystem() == null ? right.getActorSystem() == null : left.getActorSystem().equals(right.getActorSystem()))
							&& (left.getChunks() == null ? right.getChunks() == null : left.getChunks().equals(right.getChunks()))
							&& right.canEqual(left);

			result = comparison;
		} else {
			result = false;
		}

		return result;
	}

	public QueryParams(
			final TimeRange filter,
			final Flow node,
			final Flow actorSystem,
			final Flow chunks) {
		this.filter = filter;
		this.node = node;
		this.actorSystem = actorSystem;
		this.chunks = chunks;

		// ProductInit is called only after all four fields are assigned.
		ProductInit.init(this);
	}
}
