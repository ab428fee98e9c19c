/*
 * Key naming one system metrics group: a time range and a node name, tied to the MetricsTimeSeries
 * that created it. Span and name are exposed as a two-element product, in that order, and hashing
 * and toString are taken from ProductRuntime over this instance. GroupByMapper creates these keys,
 * MetricsTimeSeries turns them into queries and uses them to find the previous range's state, and
 * MetricsRouter resolves them to stored stats.
 */
package unnamed;

public class GroupByKey implements asE, Productlike {
	private final TimeRange span;
	private final String name;
	public final MetricsTimeSeries owner;
	
	public TimeRange getSpan() {
		return span;
	}
	
	public String getName() {
		return name;
	}
	
	@Override
	public String productPrefix() {
		return "GroupBy";
	}
	
	@Override
	public int productArity() {
		return 2;
	}
	
	@Override
	public Object productElement(int i) {
		Object obj;
		switch(i) {
		case 0:
			obj = getSpan();
			break;
		case 1:
			obj = getName();
			break;
		default:
			// Any index other than 0 or 1 throws, with the index itself as the message.
			throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(i).toString());
		}
		return obj;
	}

	@Override
	public ProductIterator productIterator() {
		return ProductRuntime.MODULE$.iterator(this);
	}

	@Override
	public boolean canEqual(Object obj) {
		return obj instanceof GroupByKey;
	}
	
	@Override
	public int hashCode() {
		return ProductRuntime.MODULE$.hash(this);
	}
	
	@Override
	public String toString() {
		return ProductRuntime.MODULE$.toString(this);
	}
	
	@Override
	public boolean equals(Object obj) {
		boolean rv;
		if(this != obj) {
			// Owners are compared by reference, so keys from two different series instances never
			// match, even with equal span and name.
			if(obj instanceof GroupByKey && ((GroupByKey)obj).getOwner() == getOwner()) {
				GroupByKey bn = (GroupByKey)obj;
				TimeRange fv = getSpan();
				TimeRange fyu1 = bn.getSpan();
				// A null span or name equals only null, and the names are compared only once the
				// spans match.
				boolean span_equals = (fv == null ? fyu1 == null : fv.equals(fyu1));
				boolean name_equals;
				if(span_equals) {
					String s = getName();
					String s1 = bn.getName();
					name_equals = (s == null ? s1 == null : s.equals(s1));
				} else {
					name_equals = false;
				}
				rv = name_equals && bn.canEqual(this);
			} else {
				rv = false;
			}
		} else {
			rv = true;
		}
		return rv;
	}
	
	public MetricsTimeSeries getOwner() {
		return owner;
	}
	
	public GroupByKey(MetricsTimeSeries bk, TimeRange fv, String s) {
		span = fv;
		name = s;
		if(bk == null) {
			throw new NullPointerException();
		}
		owner = bk;
		ProductInit.init(this);
	}
}
