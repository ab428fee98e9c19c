/*
 * Holds one page of grouped, sorted stats rows together with the request that produced it, and
 * gives it value semantics. The six fields are exposed by position through productElement.
 * hashCode and equals are both derived from those same six fields, so two results built from equal
 * arguments compare equal and hash alike.
 */
package unnamed;

/**
 * Immutable result of one sort call. It holds the view, the scope, the rows of one page, the
 * offset of its first row (from 1), the limit, and the row count across all pages.
 */
public class ActorStatsSorted implements Storable, Productlike {
  private final TimeRange view;
  private final Scope options;
  private final KindSeq rows;
  private final int offset;
  private final int limit;
  private final int total;

  public TimeRange getView() {
    return this.view;
  }

  public Scope getOptions() {
    return this.options;
  }

  public KindSeq getRows() {
    return this.rows;
  }

  public int getOffset() {
    return this.offset;
  }

  public int getLimit() {
    return this.limit;
  }

  public int getTotal() {
    return this.total;
  }

  @Override
  public String productPrefix() {
    return "ActorStatsSorted";
  }

  @Override
  public int productArity() {
    // Must stay equal to the number of cases in productElement and to the count passed to
    // finalizeHash; adding a field means changing all three.
    return 6;
  }

  @Override
  public Object productElement(int index) {
    Object element;
    // Positions follow constructor order: 0 view, 1 options, 2 rows, 3 offset, 4 limit, 5 total;
    // the int fields are boxed so every element is an Object.
    switch (index) {
      case 0:
        element = this.getView();
        break;
      case 1:
        element = this.getOptions();
        break;
      case 2:
        element = this.getRows();
        break;
      case 3:
        element = NumberBoxer.boxInt(this.getOffset());
        break;
      case 4:
        element = NumberBoxer.boxInt(this.getLimit());
        break;
      case 5:
        element = NumberBoxer.boxInt(this.getTotal());
        break;
      default:
        // Any index outside 0 to 5, such as 6 or -1, throws with the index as its message.
        throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
    }

    return element;
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.iteratorOf(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof ActorStatsSorted;
  }

  @Override
  public int hashCode() {
    // Starts from a fixed seed and mixes the fields in productElement order; reference fields go
    // through anyHash while the ints are mixed directly.
    int hash = -889275714;
    hash = HashCodes.mix(hash, HashCodes.anyHash(this.getView()));
    hash = HashCodes.mix(hash, HashCodes.anyHash(this.getOptions()));
    hash = HashCodes.mix(hash, HashCodes.anyHash(this.getRows()));
    hash = HashCodes.mix(hash, this.getOffset());
    hash = HashCodes.mix(hash, this.getLimit());
    hash = HashCodes.mix(hash, this.getTotal());
    return HashCodes.finalizeHash(hash, 6);
  }

  @Override
  public String toString() {
    return ProductRuntime.MODULE$.stringOf(this);
  }

  @Override
  public boolean equals(Object other) {
    boolean result;
    // The same reference short-circuits to true without comparing fields.
    if (this != other) {
      label76:
      {
        boolean isSorted;
        if (other instanceof ActorStatsSorted) {
          isSorted = true;
        } else {
          isSorted = false;
        }

        if (isSorted) {
          label64:
          {
            ActorStatsSorted that = (ActorStatsSorted) other;
            TimeRange thisView = this.getView();
            TimeRange thatView = that.getView();
            // Each reference field is compared null-safely: two nulls match, null against non-null
            // fails, and otherwise equals decides.
            if (thisView == null) {
              if (thatView != null) {
                break label64;
              }
            } else if (!thisView.equals(thatView)) {
              break label64;
            }

            Scope thisOptions = this.getOptions();
            Scope thatOptions = that.getOptions();
            if (thisOptions == null) {
              if (thatOptions != null) {
                break label64;
              }
            } else if (!thisOptions.equals(thatOptions)) {
              break label64;
            }

            KindSeq thisRows = this.getRows();
            KindSeq thatRows = that.getRows();
            if (thisRows == null) {
              if (thatRows != null) {
                break label64;
              }
            } else if (!thisRows.equals(thatRows)) {
              break label64;
            }

            // canEqual is also asked of the other object, so a subclass overriding it can refuse
            // equality symmetrically; passing every check jumps to the true result.
            if (this.getOffset() == that.getOffset() && this.getLimit() == that.getLimit() && this.getTotal() == that.getTotal() && that.canEqual(this)) {
              break label76;
            }
          }
        }

        // Reached when the other object is not an ActorStatsSorted or when any field differs.
        result = false;
        return result;
      }
    }

    result = true;
    return result;
  }

  /**
   * Stores the values as given. Offset and limit are not checked.
   */
  public ActorStatsSorted(TimeRange view, Scope options, KindSeq rows, int offset, int limit, int total) {
    this.view = view;
    this.options = options;
    this.rows = rows;
    this.offset = offset;
    this.limit = limit;
    this.total = total;
    ProductInit.init(this);
  }
}
