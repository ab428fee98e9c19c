/*
 * Duplicate-detection key built from a trace name and a trace id; as a filter key it can be stored
 * and checked through DuplicateStore. Two keys are equal when both fields are equal, with null
 * matching only null, and the hash and string form come from the product runtime.
 */
package unnamed;

public class DuplicatesTraceKey implements Filter, Function0, Productlike {
  private final String traceName;
  private final Uuid traceId;

  public String getTraceName() {
    return traceName;
  }

  public Uuid getTraceId() {
    return traceId;
  }

  @Override
  public String productPrefix() {
    return "DuplicatesTraceKey";
  }

  @Override
  public int productArity() {
    return 2;
  }

  @Override
  public Object productElement(int index) {
    // Index 0 is the trace name and 1 the trace id; any other index, such as 2, throws with that
    // index as its message.
    switch (index) {
      case 0:
        return getTraceName();
      case 1:
        return getTraceId();
    }

    throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof DuplicatesTraceKey;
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
    // The same instance is equal at once; otherwise the id is compared only when the trace names
    // match.
    if (this != other) {
      if ((other instanceof DuplicatesTraceKey)) {
        DuplicatesTraceKey that = (DuplicatesTraceKey) other;

        String str1 = getTraceName();
        String str2 = that.getTraceName();

        boolean equal;
        if (str1 == null ? str2 == null : str1.equals(str2)) {
          Uuid uuid1 = getTraceId();
          Uuid uuid2 = that.getTraceId();
          // canEqual is asked of the other key, so equality needs that key to accept this one as
          // well.
          equal = (uuid1 == null ? uuid2 == null : uuid1.equals(uuid2)) && that.canEqual(this);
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

  public DuplicatesTraceKey(String traceName, Uuid traceId) {

    this.traceName = traceName;
    this.traceId = traceId;

    ProductSupport.init(this);
  }
}
