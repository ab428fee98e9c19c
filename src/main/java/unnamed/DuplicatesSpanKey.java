package unnamed;

/**
 * Duplicate-detection key built from a trace name, a span name and the parent and child span ids;
 * as a filter key it can be stored and checked through DuplicateStore. Equality covers all four
 * fields, so keys built from equal parts match the same cache entry. Hash and string form come
 * from the product runtime.
 */
public class DuplicatesSpanKey implements Filter, Function0, Productlike {
  private final String traceName;
  private final String spanName;
  private final Uuid parentSpan;
  private final Uuid childSpan;

  public String getTraceName() {
    return traceName;
  }

  public String getSpanName() {
    return spanName;
  }

  public Uuid getParentSpan() {
    return parentSpan;
  }

  public Uuid getChildSpan() {
    return childSpan;
  }

  @Override
  public String productPrefix() {
    return "DuplicatesSpanKey";
  }

  @Override
  public int productArity() {
    return 4;
  }

  @Override
  public Object productElement(int index) {
    // Indexes follow the constructor order: 0 trace name, 1 span name, 2 parent span, 3 child
    // span; index 4 or a negative one throws with that index as its message.
    switch (index) {
      case 0:
        return getTraceName();
      case 1:
        return getSpanName();
      case 2:
        return getParentSpan();
      case 3:
        return getChildSpan();
    }

    throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof DuplicatesSpanKey;
  }

  @Override
  public int hashCode() {
    return ProductRuntime.MODULE$.productHash(this);
  }

  @Override
  public String toString() {
    return ProductRuntime.MODULE$.productToString(this);
  }

  @Override
  public boolean equals(Object other) {
    // The same instance is equal at once; otherwise each field is compared in turn, with null
    // equal only to null, and a mismatch in an earlier field skips the rest.
    if (this != other) {
      if ((other instanceof DuplicatesSpanKey)) {
        DuplicatesSpanKey that = (DuplicatesSpanKey) other;

        String str1 = getTraceName();
        String str2 = that.getTraceName();

        boolean equal;
        if (str1 == null ? str2 == null : str1.equals(str2)) {
          str1 = getSpanName();
          str2 = that.getSpanName();

          if (str1 == null ? str2 == null : str1.equals(str2)) {
            Uuid uuid1 = getParentSpan();
            Uuid uuid2 = that.getParentSpan();

            // The ids are compared with their own equals, so two distinct id objects with equal
            // contents still match if that equals says so.
            if (uuid1 == null ? uuid2 == null : uuid1.equals(uuid2)) {
              uuid1 = getChildSpan();
              uuid2 = that.getChildSpan();
              // The last check asks the other key's canEqual, so equality holds only when that key
              // also accepts this one.
              equal = (uuid1 == null ? uuid2 == null : uuid1.equals(uuid2)) && that.canEqual(this);
            } else {
              equal = false;
            }
          } else {
            equal = false;
          }
        } else {
          equal = false;
        }

        if (equal) {
          return true;
        }
      }
      return false;
    }

    return true;
  }

  public DuplicatesSpanKey(String traceName, String spanName, Uuid parentSpan, Uuid childSpan) {

    this.traceName = traceName;
    this.spanName = spanName;
    this.parentSpan = parentSpan;
    this.childSpan = childSpan;

    ProductSupport.init(this);
  }
}
