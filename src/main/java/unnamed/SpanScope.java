/*
 * Immutable lookup key that pairs a `Scope` with a name and behaves as a value. The recorders
 * build one per named-span query and pass it to `CacheSupport` as the scope of the lookup. Product
 * element 0 is the scope and element 1 is the name, and `ProductRuntime` computes the hash and the
 * string form from them. `equals` compares the same two fields, so equal keys agree in their
 * product view.
 */
package unnamed;

public class SpanScope implements Function0, Productlike {
  private final Scope span;
  private final String name;

  public Scope getSpan() {
    return span;
  }

  public String getName() {
    return name;
  }

  @Override
  public String productPrefix() {
    return "SpanScope";
  }

  @Override
  public int productArity() {
    return 2;
  }

  @Override
  public Object productElement(int index) {
    Object value;
    switch (index) {
      case 0:
        value = getSpan();
        break;
      case 1:
        value = getName();
        break;
      default:
        // Only 0 (scope) and 1 (name) are valid; any other index throws.
        throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
    }
    return value;
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object that) {
    return (that instanceof SpanScope);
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
    // The same reference short-circuits to true.
    if (this != that) {
      boolean isSpan;
      if (that instanceof SpanScope) {
        isSpan = true;
      }
      else {
        isSpan = false;
      }
      if (isSpan) {
        SpanScope other = (SpanScope) that;
        Scope thisSpan = getSpan();
        Scope otherSpan = other.getSpan();
        boolean same;
        // The scope is compared null-safely first; the name is checked only when the scopes match.
        if (thisSpan == null ? otherSpan == null : thisSpan.equals(otherSpan)) {
          String thisName = getName();
          String otherName = other.getName();
          // The name check is null-safe, and `canEqual` is asked of the other object so both sides
          // must accept the match.
          if ((thisName == null ? otherName == null : thisName.equals(otherName)) && other.canEqual(this)) {
            same = true;
          }
          else {
            same = false;
          }
        }
        else {
          same = false;
        }
        if (same) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public SpanScope(Scope span, String name) {
    this.span = span;
    this.name = name;
    ProductSupport.init(this);
  }
}
