/*
 * Caches twelve fields of a RequestRecord, with one bit per field in a volatile int. A getter
 * returns the cached field once its bit is set. Otherwise its compute method takes the object's
 * lock and rechecks the bit, so concurrent first calls fetch only once; it then stores the field
 * and sets the bit. The three Flow fields turn optional record parts into either a KindWrapper or
 * EmptyFlow.
 */
package unnamed;

/**
 * Wraps a RequestRecord and reads each field from it at most once, on first access.
 */
public class LazyMetadata {
	private final RequestRecord source;

	private String name;
	private String description;
	private String url;
	private long size;
	private String owner;
	private String group;
	private String label;
	private String region;
	private String code;
	private Flow child;
	private Flow sibling;
	private Flow children;

	/**
	 * Bits 0x1 to 0x800 mark, in order, name, description, url, size, owner, group, label, region,
	 * code, child, sibling and children. A bit is set only after its field is stored, so the
	 * volatile read in a getter makes the value visible.
	 */
	private volatile int flags;


	private String computeName() {
		synchronized (this) {
			if ((this.flags & 0x1) == 0) {
				this.name = this.source.getName();
				this.flags |= 0x1;
			}
		}
		return this.name;
	}

	private String computeDescription() {
		synchronized (this) {
			if ((this.flags & 0x2) == 0) {
				this.description = this.source.getDescription();
				this.flags |= 0x2;
			}
		}
		return this.description;
	}

	private String computeUrl() {
		synchronized (this) {
			if ((this.flags & 0x4) == 0) {
				this.url = this.source.getUrl();
				this.flags |= 0x4;
			}
		}
		return this.url;
	}

	private long computeSize() {
		synchronized (this) {
			if ((this.flags & 0x8) == 0) {
				this.size = this.source.getSize();
				this.flags |= 0x8;
			}
		}
		return this.size;
	}

	private String computeOwner() {
		synchronized (this) {
			if ((this.flags & 0x10) == 0) {
				this.owner = this.source.getOwner();
				this.flags |= 0x10;
			}
		}
		return this.owner;
	}

	private String computeGroup() {
		synchronized (this) {
			if ((this.flags & 0x20) == 0) {
				this.group = this.source.getGroup();
				this.flags |= 0x20;
			}
		}
		return this.group;
	}

	private String computeLabel() {
		synchronized (this) {
			if ((this.flags & 0x40) == 0) {
				this.label = this.source.getLabel();
				this.flags |= 0x40;
			}
		}
		return this.label;
	}

	private String computeRegion() {
		synchronized (this) {
			if ((this.flags & 0x80) == 0) {
				this.region = this.source.getRegion();
				this.flags |= 0x80;
			}
		}
		return this.region;
	}

	private String computeCode() {
		synchronized (this) {
			if ((this.flags & 0x100) == 0) {
				this.code = this.source.getCode();
				this.flags |= 0x100;
			}
		}
		return this.code;
	}

	private Flow computeChild() {
		synchronized (this) {
			if ((this.flags & 0x200) == 0) {
				// A missing child yields EmptyFlow rather than null, and a present one is wrapped
				// in a KindWrapper.
				this.child = this.source.hasChild() ? new KindWrapper(this.source.getChild()) : EmptyFlow.MODULE$;
				this.flags |= 0x200;
			}
		}
		return this.child;
	}

	private Flow computeSibling() {
		synchronized (this) {
			if ((this.flags & 0x400) == 0) {
				this.sibling = this.source.hasSibling() ? new KindWrapper(this.source.getSibling()) : EmptyFlow.MODULE$;
				this.flags |= 0x400;
			}
		}
		return this.sibling;
	}

	private Flow computeChildren() {
		synchronized (this) {
			if ((this.flags & 0x800) == 0) {
				// A children count of zero gives EmptyFlow. Otherwise each child record is mapped
				// to a NamedPair by MetadataMapper, and the results are built into a sequence,
				// converted and wrapped in a KindWrapper.
				this.children = this.source.getChildrenCount() > 0
						? new KindWrapper(Conversions.MODULE$.converter().convert(((KindSeq) ((KindSeq) Lookup.MODULE$.wrap(this.source.getChildrenList()).value()).map(new MetadataMapper(this), Defaults.MODULE$.builderFactory())).toSeq()))
						: EmptyFlow.MODULE$;
				this.flags |= 0x800;
			}
		}
		return this.children;
	}

	public String getName() {
		// The flag check outside the lock keeps reads lock-free once the field is cached.
		return (this.flags & 0x1) == 0 ? this.computeName() : this.name;
	}

	public String getDescription() {
		return (this.flags & 0x2) == 0x0 ? this.computeDescription() : this.description;
	}

	public String getUrl() {
		return (this.flags & 0x4) == 0x0 ? this.computeUrl() : this.url;
	}

	/**
	 * The flag, not the value, records whether size was loaded, so a size of 0 is still read from
	 * the record only once.
	 */
	public long getSize() {
		return (this.flags & 0x8) == 0x0 ? this.computeSize() : this.size;
	}

	public String getOwner() {
		return (this.flags & 0x10) == 0x0 ? this.computeOwner() : this.owner;
	}

	public String getGroup() {
		return (this.flags & 0x20) == 0x0 ? this.computeGroup() : this.group;
	}

	public String getLabel() {
		return (this.flags & 0x40) == 0x0 ? this.computeLabel() : this.label;
	}

	public String getRegion() {
		return (this.flags & 0x80) == 0x0 ? this.computeRegion() : this.region;
	}

	public String getCode() {
		return (this.flags & 0x100) == 0x0 ? this.computeCode() : this.code;
	}

	public Flow getChild() {
		return (this.flags & 0x200) == 0x0 ? this.computeChild() : this.child;
	}

	public Flow getSibling() {
		return (this.flags & 0x400) == 0x0 ? this.computeSibling() : this.sibling;
	}

	public Flow getChildren() {
		return (this.flags & 0x800) == 0x0 ? this.computeChildren() : this.children;
	}

	public LazyMetadata(final RequestRecord source) {
		this.source = source;
	}
}
