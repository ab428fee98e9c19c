/*
 * Holds one group-by key for RecordStats2: a time range and two Flow values, tied to the analyzer
 * that built it. equals compares the owner first, then the three fields (each null-safe), and
 * finally asks the other object's canEqual. productArity, productElement, hashCode and toString
 * treat only the three fields as product elements, with hash and string produced by
 * ProductRuntime. RecordStatsGroupOne, RecordStatsGroupTwo and RecordStatsGroupByBuilder create
 * instances, while RecordStats2.convertGroupBy and RecordStatsReceiver.query read the fields back.
 */
package unnamed;

public class RecordStatsGroupBy implements SerializableMarker, Productlike {
  private final TimeRange key;
  private final Flow valueType;
  private final Flow resultType;
  /**
   * Takes part in equals but is not one of the elements productElement returns.
   */
  public final RecordStats2 owner;

  public TimeRange getKey() {
    return this.key;
  }

  public Flow getValueType() {
    return this.valueType;
  }

  public Flow getResultType() {
    return this.resultType;
  }

  @Override
  public String productPrefix() {
    return "GroupBy";
  }

  @Override
  public int productArity() {
    return 3;
  }

  /**
   * Index 0 is key, 1 is valueType and 2 is resultType. Any other index, negatives included,
   * throws IndexOutOfBoundsException whose message is the index.
   */
  @Override
  public Object productElement(int index) {
    Object element;
    switch(index) {
    case 0:
      element = this.getKey();
      break;
    case 1:
      element = this.getValueType();
      break;
    case 2:
      element = this.getResultType();
      break;
    default:
      throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
    }

    return element;
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.iteratorOf(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof RecordStatsGroupBy;
  }

  @Override
  public int hashCode() {
    return ProductRuntime.MODULE$.hashOf(this);
  }

  @Override
  public String toString() {
    return ProductRuntime.MODULE$.stringOf(this);
  }

  /**
   * The same reference returns true at once. For example, two keys with equal owners and equal
   * ranges, but with EmptyFlow as valueType in one and a node wrapper in the other, fail at the
   * second field check.
   */
  @Override
  public boolean equals(Object other) {
    boolean result;
    if(this != other) {
      boolean sameOwner;
      ownerCheck: {
        if(other instanceof RecordStatsGroupBy) {
          ownerMismatch: {
            RecordStats2 otherOwner = ((RecordStatsGroupBy)other).getOwner();
            RecordStats2 thisOwner = this.getOwner();
            // Two null owners count as equal; a null on only one side is a mismatch.
            if(otherOwner == null) {
              if(thisOwner != null) {
                break ownerMismatch;
              }
            } else if(!otherOwner.equals(thisOwner)) {
              break ownerMismatch;
            }

            sameOwner = true;
            break ownerCheck;
          }
        }

        sameOwner = false;
      }

      fieldMismatch: {
        if(sameOwner) {
          RecordStatsGroupBy that = (RecordStatsGroupBy)other;
          TimeRange thisKey = this.getKey();
          TimeRange thatKey = that.getKey();
          if(thisKey == null) {
            if(thatKey != null) {
              break fieldMismatch;
            }
          } else if(!thisKey.equals(thatKey)) {
            break fieldMismatch;
          }

          Flow thisFlow = this.getValueType();
          Flow thatFlow = that.getValueType();
          if(thisFlow == null) {
            if(thatFlow != null) {
              break fieldMismatch;
            }
          } else if(!thisFlow.equals(thatFlow)) {
            break fieldMismatch;
          }

          thisFlow = this.getResultType();
          thatFlow = that.getResultType();
          if(thisFlow == null) {
            if(thatFlow != null) {
              break fieldMismatch;
            }
          } else if(!thisFlow.equals(thatFlow)) {
            break fieldMismatch;
          }

          // The other object's canEqual is asked last, so a subclass can refuse to be equal to
          // this class.
          if(((RecordStatsGroupBy)other).canEqual(this)) {
            result = true;
            return result;
          }
        }

        result = false;
        return result;
      }

      // Reached when any of the three fields differ.
      result = false;
      return result;
    } else {
      result = true;
    }

    return result;
  }

  public RecordStats2 getOwner() {
    return this.owner;
  }

  /**
   * The fields are assigned before the owner check, but a null owner still throws
   * NullPointerException, so no instance is returned.
   */
  public RecordStatsGroupBy(RecordStats2 owner, TimeRange key, Flow valueType, Flow resultType) {
    this.key = key;
    this.valueType = valueType;
    this.resultType = resultType;
    if(owner == null) {
      throw new NullPointerException();
    } else {
      this.owner = owner;
      ProductSupport.init(this);
    }
  }
}
