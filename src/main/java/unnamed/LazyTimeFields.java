/*
 * Reads the start, range and end of an IterateeRecord lazily, each once. The two handles are
 * converted to Uuid through TraceConverter, and the range is built through TimeRanges. Bits 0x1,
 * 0x2 and 0x4 of the volatile flags byte mark each field loaded, set under the lock after a
 * recheck.
 */
package unnamed;

public class LazyTimeFields {
	private final IterateeRecord source;

	private Uuid startValue;
	private TimeRange rangeValue;
	private Uuid endValue;

	private volatile byte flags;


	private Uuid computeStart() {
		synchronized (this) {
			if ((byte) (this.flags & 0x1) == 0) {
				this.startValue = TraceConverter.MODULE$.wrapHandle(this.source.getStart());
				this.flags |= 0x1;
			}
		}
		return this.startValue;
	}

	private TimeRange computeRange() {
		synchronized (this) {
			if ((byte) (this.flags & 0x2) == 0) {
				// An absent range option is passed as EmptyFlow; a present one is wrapped in a
				// KindWrapper.
				this.rangeValue = TimeRanges.MODULE$.create(this.source.getRange(), this.source.hasRangeOption() ? new KindWrapper(this.source.getRangeOption()) : EmptyFlow.MODULE$);
				this.flags |= 0x2;
			}
		}
		return this.rangeValue;
	}

	private Uuid computeEnd() {
		synchronized (this) {
			if ((byte) (this.flags & 0x4) == 0) {
				this.endValue = TraceConverter.MODULE$.wrapHandle(this.source.getEnd());
				this.flags |= 0x4;
			}
		}
		return this.endValue;
	}

	public Uuid getStart() {
		return (byte) (this.flags & 0x1) == 0 ? this.computeStart() : this.startValue;
	}

	public TimeRange getRange() {
		return (byte) (this.flags & 0x2) == 0 ? this.computeRange() : this.rangeValue;
	}

	public Uuid getEnd() {
		return (byte) (this.flags & 0x4) == 0 ? this.computeEnd() : this.endValue;
	}

	public LazyTimeFields(final IterateeRecord source) {
		this.source = source;
	}
}
