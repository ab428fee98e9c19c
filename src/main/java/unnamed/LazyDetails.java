/*
 * Reads six fields from a ResolvedRecord lazily, each at most once, and caches them. Each getter
 * returns the cached field when its flag bit is set. Otherwise its compute method takes the
 * object's lock, rechecks the bit, stores the value and sets the bit.
 */
package unnamed;

public class LazyDetails {
	private final ResolvedRecord source;

	private String name;
	private String label;
	private String kind;
	private String path;
	private String title;
	private KindSeq schema;

	/**
	 * Bits 0x1 to 0x20 mark name, label, kind, path, title and schema as loaded. A bit is set only
	 * after its field is written, so a reader that sees the bit also sees the value.
	 */
	private volatile byte flags;


	private String computeName() {
		synchronized (this) {
			if ((byte) (this.flags & 0x1) == 0) {
				this.name = this.source.getName();
				this.flags |= 0x1;
			}
		}
		return this.name;
	}

	private String computeLabel() {
		synchronized (this) {
			if ((byte) (this.flags & 0x2) == 0) {
				this.label = this.source.getLabel();
				this.flags |= 0x2;
			}
		}
		return this.label;
	}

	private String computeKind() {
		synchronized (this) {
			if ((byte) (this.flags & 0x4) == 0) {
				this.kind = this.source.getKind();
				this.flags |= 0x4;
			}
		}
		return this.kind;
	}

	private String computePath() {
		synchronized (this) {
			if ((byte) (this.flags & 0x8) == 0) {
				this.path = this.source.getPath();
				this.flags |= 0x8;
			}
		}
		return this.path;
	}

	private String computeTitle() {
		synchronized (this) {
			if ((byte) (this.flags & 0x10) == 0) {
				this.title = this.source.getTitle();
				this.flags |= 0x10;
			}
		}
		return this.title;
	}

	private KindSeq computeSchema() {
		synchronized (this) {
			if ((byte) (this.flags & 0x20) == 0) {
				// The schema list is wrapped through Lookup and turned into a KindSeq only once;
				// later calls return that same sequence.
				this.schema = ((Payload) Lookup.MODULE$.wrap(this.source.getSchemaList()).value()).toSeq();
				this.flags |= 0x20;
			}
		}
		return this.schema;
	}

	public String getName() {
		return (byte) (this.flags & 0x1) == 0 ? this.computeName() : this.name;
	}

	public String getLabel() {
		return (byte) (this.flags & 0x2) == 0 ? this.computeLabel() : this.label;
	}

	public String getKind() {
		return (byte) (this.flags & 0x4) == 0 ? this.computeKind() : this.kind;
	}

	public String getPath() {
			return (byte) (this.flags & 0x8) == 0 ? this.computePath() : this.path;
	}

	public String getTitle() {
		return (byte) (this.flags & 0x10) == 0 ? this.computeTitle() : this.title;
	}

	public KindSeq getSchema() {
		return (byte) (this.flags & 0x20) == 0 ? this.computeSchema() : this.schema;
	}

	public LazyDetails(final ResolvedRecord source) {
		this.source = source;
	}
}
