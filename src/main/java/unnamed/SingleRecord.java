/*
 * Immutable record of a key, an active flag, start and end values, and a weight, with
 * product-style access by position. Equality and hashing cover all five fields, and a null key
 * equals only a null key. ThroughputTracker stores these by key and combines two records that
 * share a key.
 */
package unnamed;

public class SingleRecord implements SerialMarker, Productlike {
  private final Uuid key;
  private final boolean active;
  private final long start;
  private final long end;
  private final int weight;

  public Uuid getKey() {
    return key;
  }

  public boolean isActive() {
    return active;
  }

  public long getStart() {
    return start;
  }

  public long getEnd() {
    return end;
  }

  public int getWeight() {
    return weight;
  }

  @Override
  public String productPrefix() {
    return "Single";
  }

  @Override
  public int productArity() {
    return 5;
  }

  /**
   * Positions 0 to 4 follow declaration order; any other index throws IndexOutOfBoundsException
   * with the index as its message.
   */
  @Override
  public Object productElement(int n) {
    Object obj;
    switch (n) {
      case 0:
        obj = getKey();
        break;
      case 1:
        obj = NumberBoxer.boxBoolean(isActive());
        break;
      case 2:
        obj = NumberBoxer.boxLong(getStart());
        break;
      case 3:
        obj = NumberBoxer.boxLong(getEnd());
        break;
      case 4:
        obj = NumberBoxer.boxInt(getWeight());
        break;
      default:
        throw new IndexOutOfBoundsException(NumberBoxer.boxInt(n).toString());
    }
    return obj;
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.<Productlike>iterator(this);
  }

  @Override
  public boolean canEqual(Object that) {
    return that instanceof SingleRecord;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in declaration order. The flag contributes 1231 or 1237, as
    // Boolean.hashCode does, and the final step is given the arity 5.
    int h = -889275714;
    h = HashCodes.mix(h, HashCodes.hash(getKey()));
    h = HashCodes.mix(h, isActive() ? 1231 : 1237);
    h = HashCodes.mix(h, HashCodes.longHash(getStart()));
    h = HashCodes.mix(h, HashCodes.longHash(getEnd()));
    h = HashCodes.mix(h, getWeight());
    return HashCodes.finish(h, 5);
  }

  @Override
  public String toString() {
    return ProductRuntime.MODULE$.render(this);
  }

  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    } else if (that instanceof SingleRecord) {
      SingleRecord other = ((SingleRecord)that);
      Uuid k1 = getKey();
      Uuid k2 = other.getKey();

      // Null-safe key comparison, done before the primitive fields are compared.
      boolean equalities = false;
      if (k1 == null) {
        if (k2 == null) {
          equalities = true;
        } else {
          equalities = false;
        }
      } else {
        equalities = k1.equals(k2);
      }

      // canEqual is asked of the other object, so a subclass that narrows canEqual can refuse
      // equality in either direction.
      equalities = equalities &&
          isActive() == other.isActive() &&
          getStart() == other.getStart() &&
          getEnd() == other.getEnd() &&
          getWeight() == other.getWeight() &&
          other.canEqual(this);

      return equalities;
    } else {
      return false;
    }
  }

  public SingleRecord(Uuid key, boolean active, long start, long end, int weight) {
    this.key = key;
    this.active = active;
    this.start = start;
    this.end = end;
    this.weight = weight;

    // Runs after every field is assigned, so the check sees a complete record.
    ProductValidator.check(this);
  }
}
