/*
 * Immutable single-field record wrapping an ActorInfo as an ActorAnnotation. productArity is 1,
 * and productElement returns only the actor. Hashing, printing and iteration go through
 * ProductRuntime with this object, and equals compares the one field null-safely.
 */
package com.typesafe.atmos.trace;

import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInitializer;
import unnamed.ProductIterator;

public class ActorCreated implements Function0, Productlike, ActorAnnotation {
  private final ActorInfo info;
  
  @Override
  public ActorInfo getActor() { return info; }
  
  @Override
  public String productPrefix() {
    return "ActorCreated";
  }
  
  @Override
  public int productArity() {
    return 1;
  }
  
  @Override
  public Object productElement(int index) {
    switch(index) {
      case 0:  return getActor();
      // Only index 0 is valid; index 1 throws with message "1".
      default: throw new IndexOutOfBoundsException(NumberBoxer.boxInteger(index).toString());
    }
  }
  
  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }
   
  @Override
  public boolean canEqual(Object other) {
    // equals checks this on the other object before returning true.
    return other instanceof ActorCreated;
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
    if (this != other) {
      if (other instanceof ActorCreated) {
        ActorCreated that = (ActorCreated)other;
        ActorInfo thisActor = this.getActor();
        ActorInfo thatActor = that.getActor();
        // Two records are equal when both actors are null, or when the actors are equal and the
        // other side's canEqual accepts this one.
        if ((thisActor == null ? thatActor == null : thisActor.equals(thatActor)) && that.canEqual(this)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  

  public ActorCreated (ActorInfo info) {
    this.info=info;
    // Runs once the single field is assigned.
    ProductInitializer.init(this);
    
  }
  
}
