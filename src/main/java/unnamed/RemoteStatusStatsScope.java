/*
 * Immutable pair of two `Flow` values that behaves as a value. `ProductRuntime` derives the hash
 * and the string form from product elements 0 (left) and 1 (right). `equals` checks the same two
 * fields, so equal pairs expose identical product views. Instances of a subclass can opt out of
 * equality through `canEqual`.
 */
package unnamed;

public class RemoteStatusStatsScope implements Function0, Productlike {
  private final Flow left;
  private final Flow right;

  public Flow getLeft() {
    return left;
  }

  public Flow getRight() {
    return right;
  }

  @Override
  public String productPrefix() {
    return "RemoteStatusStatsScope";
  }

  @Override
  public int productArity() {
    return 2;
  }

  @Override
  public Object productElement(int index) {
    Flow value;
    switch (index) {
      case 0:
        value = getLeft();
        break;
      case 1:
        value = getRight();
        break;
      default:
        // Any index other than 0 or 1 throws; index -1, for example, gives the message `"-1"`.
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
    return (that instanceof RemoteStatusStatsScope);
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
    // The same reference is always equal, and field checks are skipped in that case.
    if (this != that) {
      boolean isScope;
      if (that instanceof RemoteStatusStatsScope) {
        isScope = true;
      }
      else {
        isScope = false;
      }
      if (isScope) {
        RemoteStatusStatsScope other = (RemoteStatusStatsScope) that;
        Flow thisLeft = getLeft();
        Flow otherLeft = other.getLeft();
        boolean same;
        // Left fields are compared first and null-safely; a left mismatch decides the result
        // without looking at the right fields.
        if (thisLeft == null ? otherLeft == null : thisLeft.equals(
                otherLeft)) {
          Flow thisRight = getRight();
          Flow otherRight = other.getRight();
          // `canEqual` is asked of the other object, so equality holds only if both sides accept
          // each other.
          if ((thisRight == null ? otherRight == null : thisRight.equals(
                  otherRight)) && other.canEqual(this)) {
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

  public RemoteStatusStatsScope(Flow left, Flow right) {
    this.left = left;
    this.right = right;
    ProductSupport.init(this);
  }
}
