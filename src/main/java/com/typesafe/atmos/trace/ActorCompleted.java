/*
 * Immutable record of an ActorInfo plus a name, exposed as an ActorAnnotation. The fields are
 * fixed at construction. productElement is the positional view used with productArity 2. hashCode,
 * toString and productIterator delegate to ProductRuntime with this object, and equals compares
 * actor and then name by hand.
 */
package com.typesafe.atmos.trace;

import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInitializer;
import unnamed.ProductIterator;

public class ActorCompleted implements Function0, Productlike, ActorAnnotation {
  private final ActorInfo info;
  private final String name;
  
  @Override
  public ActorInfo getActor() { return info; }
  public String getName() { return name; }
  
  @Override
  public String productPrefix() {
    return "ActorCompleted";
  }
  
  @Override
  public int productArity() {
    return 2;
  }
  
  @Override
  public Object productElement(int index) {
    switch(index) {
      case 0:  return getActor();
      case 1:  return getName();
      // An out-of-range index, such as 3, throws IndexOutOfBoundsException with message "3".
      default: throw new IndexOutOfBoundsException(NumberBoxer.boxInteger(index).toString());
    }
  }
  
  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }
   
  @Override
  public boolean canEqual(Object other) {
    // Only another ActorCompleted passes; equals also requires the other side to accept this one.
    return other instanceof ActorCompleted;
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
  public boolean equals(Object other)  {
    if (this != other) {
      if (other instanceof ActorCompleted) {
        ActorCompleted that = (ActorCompleted)other;
        ActorInfo thisActor = this.getActor();
        ActorInfo thatActor = that.getActor();
        // Null-safe field check: both null counts as a match, and otherwise equals on the left
        // value decides.
        if (thisActor == null ? thatActor == null : thisActor.equals(thatActor))
        {
          String thisName = this.getName();
          String thatName = that.getName();
          if (((thisName == null) ? (thatName == null) : thisName.equals(thatName)) && that.canEqual(this)) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }
  

  public ActorCompleted (ActorInfo info, String _name) {
    this.info=info;
    this.name = _name;
    // Placed after the field assignments, so the object is fully set when this runs.
    ProductInitializer.init(this);
    
  }
  
}
