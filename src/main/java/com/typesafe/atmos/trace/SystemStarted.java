/*
 * Wraps one long timestamp as a system annotation, exposed by a getter and as the single product
 * element. Two instances are equal, and hash alike, exactly when their timestamps match. A
 * SystemShutdown with the same timestamp never equals one of these, because the instanceof check
 * rejects it.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.HashCodes;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;
import unnamed.Fences;

public class SystemStarted implements Function0, Productlike, SystemAnnotation {
  private final long timestamp;

  public long getTimestamp() {
    return this.timestamp;
  }

  @Override
  public String productPrefix() {
    return "SystemStarted";
  }

  @Override
  public int productArity() {
    return 1;
  }

  /**
   * Index 0 yields the timestamp as a boxed Long; any other index throws IndexOutOfBoundsException
   * with the index as text.
   */
  @Override
  public Object productElement(int n) { switch (n) { case 0:
      return NumberBoxer.boxToLong(getTimestamp());
    }
    throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(n).toString());
  }

  @Override
  public ProductIterator productIterator()
  {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof SystemStarted;
  }

  @Override
  public int hashCode() {
    // Computed here rather than through ProductRuntime: the seed is mixed with the timestamp's
    // long hash, then finished with the field count 1.
    return HashCodes.finish(HashCodes.mix(-889275714, HashCodes.hashLong(getTimestamp())), 1);
  }

  @Override
  public String toString()
  {
    return ProductRuntime.MODULE$.productToString(this);
  }

  @Override
  public boolean equals(Object other)
  {
    if (this != other) {
      SystemStarted systemStarted = null;
      boolean bool;
      if ((other instanceof SystemStarted))
        bool = true;
      else
    	  bool = false;
      if (bool) {
        systemStarted = (SystemStarted)other;
        // The timestamp must match and the other object's canEqual must accept this; otherwise
        // control falls to false.
        if ((getTimestamp() == systemStarted.getTimestamp()) && (systemStarted.canEqual(this))) return true;
      }
      return false;
    }
    return true;
  }

  public SystemStarted(long timestamp) {
    this.timestamp = timestamp;
    Fences.release(this);
  }
}
