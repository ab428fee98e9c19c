/*
 * Immutable value holding one actor system name. Its single product element, at index 0, feeds the
 * hash and the string form computed by `ProductRuntime`. `equals` compares that name null-safely,
 * so two scopes with null names are equal.
 */
package unnamed;

public class SystemMetricsScope implements Function0, Productlike {
  private final String systemName;

  public String getSystemName() {
    return systemName;
  }

  @Override
  public String productPrefix() {
    return "SystemMetricsScope";
  }

  @Override
  public int productArity() {
    return 1;
  }

  @Override
  public Object productElement(int index) {
    switch (index) {
      case 0:
        return getSystemName();
      default:
        // Arity is one, so any index but 0 throws; index 1, for example, gives the message `"1"`.
        throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
    }
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object that) {
    return (that instanceof SystemMetricsScope);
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
  public boolean equals(Object that) {
    // The same reference is always equal.
    if (this != that) {
      boolean isScope;
      if (that instanceof SystemMetricsScope) {
        isScope = true;
      }
      else {
        isScope = false;
      }
      if (isScope) {
        SystemMetricsScope other = (SystemMetricsScope) that;
        String thisName = getSystemName();
        String otherName = other.getSystemName();
        // The names must match null-safely, and the other object's `canEqual` must accept this
        // one.
        if ((thisName == null ? otherName == null : thisName.equals(otherName)) && other.canEqual(this)) {
          return true;
        }
        else {
          return false;
        }
      }
      return false;
    }
    return true;
  }

  public SystemMetricsScope(String systemName) {
    this.systemName = systemName;
    ProductSupport.init(this);
  }
}
