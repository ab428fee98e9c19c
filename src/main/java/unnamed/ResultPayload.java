/*
 * Immutable pair of a content string and a content-type sequence, with product-style access by
 * index. equals checks both fields null-aware plus canEqual, while hashCode, toString and
 * iteration are handed to ProductRuntime.
 */
package unnamed;

public class ResultPayload implements Function0, Productlike {
	private final String content;
	private final KindSeq contentType;

	public String getContent() {
		return this.content;
	}

	public KindSeq getContentType() {
		return this.contentType;
	}

	/**
	 * @param content the result
	 * @param contentType the content type
	 */
	public ResultPayload(final String content, final KindSeq contentType) {
		this.content = content;
		this.contentType = contentType;

		// Called only after both fields are set.
		ProductInit.init(this);
	}

	@Override
	public String productPrefix() {
		return "ResultPayload";
	}

	@Override
	public int productArity() {
		return 2;
	}

	@Override
	public Object productElement(int i) {
		final Object result;

		// Index 0 is the content and 1 the content type; any other index, including a negative
		// one, throws IndexOutOfBoundsException with the index as its message.
		switch (i) {
			case 0:
				result = getContent();
				break;
			case 1:
				result = getContentType();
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
		return (that instanceof ResultPayload);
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
		final boolean result;

		if (this == obj) {
			result = true;
		} else if (obj instanceof ResultPayload) {
			final ResultPayload left = this;
			final ResultPayload right = (ResultPayload) obj;
			final String leftContent = left.getContent();
			final String rightContent = right.getContent();
			// Content and content type must both match, with nulls equal only to nulls, and the
			// argument's canEqual must accept this object.
			final boolean comparison =
					(leftContent == null ? rightContent == null : leftContent.equals(rightContent))
							&& (left.getContentType() == null ? right.getContentType() == null : left.getContentType().equals(right.getContentType()))
							&& right.canEqual(left);
			result = comparison;
		} else {
			result = false;
		}

		return result;
	}
}
