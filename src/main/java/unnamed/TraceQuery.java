/*
 * Immutable value holding a time range, an offset option and an int limit, exposed as a
 * three-element product named "Query". Equality and hashing cover all three fields, and toString
 * and the element iterator are delegated to ProductRuntime.
 */
package unnamed;

public class TraceQuery implements Serializable, Productlike {
  public TimeRange range() {
    return this.range;
  }

  public Flow flow() {
    return this.flow;
  }

  public int depth() {
    return this.depth;
  }

  @Override
  public String productPrefix() {
    return "Query";
  }

  @Override
  public int productArity() {
    return 3;
  }

  /**
   * Index 0 is the range, 1 the offset and 2 the boxed int; any other index throws with the index
   * as its message.
   */
  @Override
  public Object productElement(int index) {
    Object i;
    switch(index) {
    case 0:
      i = this.range();
      break;
    case 1:
      i = this.flow();
      break;
    case 2:
      i = NumberBoxer.boxInt(this.depth());
      break;
    default:
      throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
    }

    return i;
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.iterator(this);
  }

  @Override
  public boolean canEqual(Object that) {
    return that instanceof TraceQuery;
  }

  /**
   * Starts from a fixed seed and mixes in the range hash, the offset hash and the raw int in that
   * order, then finishes with the arity 3. Equal queries therefore hash the same.
   */
  @Override
  public int hashCode() {
    int hash = -889275714;
    hash = HashCodes.mix(hash, HashCodes.hash(this.range()));
    hash = HashCodes.mix(hash, HashCodes.hash(this.flow()));
    hash = HashCodes.mix(hash, this.depth());
    return HashCodes.finish(hash, 3);
  }

  @Override
  public String toString() {
    return ProductRuntime.MODULE$.render(this);
  }

  /**
   * The same instance is equal at once. Otherwise range and offset are compared null-safely, then
   * the int, and finally that.canEqual(this) keeps the check symmetric. Any mismatch breaks out of
   * its labeled block and falls through to false.
   */
  @Override
  public boolean equals(Object other) {
    boolean result;
    if (this == other) {
      result = true;
    } else {
      decided: {
        boolean sameClass;
        if (other instanceof TraceQuery) {
          sameClass = true;
        } else {
          sameClass = false;
        }

        if (sameClass) {
          rangeMismatch: {
            TraceQuery that = (TraceQuery)other;
            TimeRange thisRange = this.range();
            TimeRange thatRange = that.range();
            if (thisRange == null) {
              if (thatRange != null) {
                break rangeMismatch;
              }
            } else if (!thisRange.equals(thatRange)) {
              break rangeMismatch;
            }

            flowMismatch: {
              Flow thisFlow = this.flow();
              Flow thatFlow = that.flow();
              if (thisFlow == null) {
                if (thatFlow != null) {
                  break flowMismatch;
                }
              } else if (!thisFlow.equals(thatFlow)) {
                break flowMismatch;
              }

              if (this.depth() == that.depth() && that.canEqual(this)) {
                result = true;
                break decided;
              }
            }
          }
        }

        result = false;
      }
    }

    return result;
  }

  private final TimeRange range;
  private final Flow flow;
  private final int depth;

  public TraceQuery(TimeRange range, Flow flow, int depth) {
    this.range = range;
    this.flow = flow;
    this.depth = depth;
    ProductSupport.init(this);
  }
}
