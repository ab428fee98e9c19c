/*
 * Value type holding a dispatcher, queue and region string, exposed as a three-element product
 * whose hash and string form come from the product runtime. equals compares the three fields in
 * order, treats null as equal only to null, and also requires the other object's canEqual to
 * accept this one.
 */
package unnamed;

public class DispatcherScope implements Function0, Productlike {
  private final String dispatcher;
  private final String queue;
  private final String region;

  public String getDispatcher() {
    return dispatcher;
  }

  public String getQueue() {
    return queue;
  }

  public String getRegion() {
    return region;
  }

  @Override
  public String productPrefix() {
    return "DispatcherScope";
  }

  @Override
  public int productArity() {
    return 3;
  }

  @Override
  public Object productElement(int index) {
    // Indexes follow field order: 0 is the dispatcher, 1 the queue, 2 the region; any other index,
    // such as 3, throws with that index as its message.
    switch (index) {
      case 0:
        return getDispatcher();
      case 1:
        return getQueue();
      case 2:
        return getRegion();
    }

    throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof DispatcherScope;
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
    // The same instance is equal at once; otherwise a later field is compared only after every
    // earlier field has matched.
    if (this != other) {
      if ((other instanceof DispatcherScope)) {
        DispatcherScope that = (DispatcherScope) other;

        String str1 = getDispatcher();
        String str2 = that.getDispatcher();

        boolean equal;
        if (str1 == null ? str2 == null : str1.equals(str2)) {
          str1 = getQueue();
          str2 = that.getQueue();

          if (str1 == null ? str2 == null : str1.equals(str2)) {
            str1 = getRegion();
            str2 = that.getRegion();
            // canEqual is asked of the other object, so equality holds only when that object also
            // accepts this one.
            equal = (str1 == null ? str2 == null : str1.equals(str2)) && that.canEqual(this);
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

  public DispatcherScope(String dispatcher, String queue, String region) {

    this.dispatcher = dispatcher;
    this.queue = queue;
    this.region = region;

    ProductSupport.init(this);
  }
}
