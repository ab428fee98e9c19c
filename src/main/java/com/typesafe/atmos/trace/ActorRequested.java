/*
 * Immutable record linking two actors, a requester and a target, exposed as an ActorAnnotation.
 * getActor returns the requester, not the target, so code reading the annotation generically sees
 * the requesting side. productElement lists requester then target. hashCode, toString and
 * productIterator delegate to ProductRuntime, and equals compares both ActorInfo fields
 * null-safely.
 */
package com.typesafe.atmos.trace;

import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInitializer;
import unnamed.ProductIterator;

public class ActorRequested implements Function0, Productlike, ActorAnnotation {
  private final ActorInfo requester;
  private final ActorInfo target;
  
  /**
   * The ActorAnnotation view maps to the requester.
   */
  @Override
  public ActorInfo getActor() { return requester; }
  public ActorInfo getTarget() { return target; }
  
  @Override
  public String productPrefix() {
    return "ActorRequested";
  }
  
  @Override
  public int productArity() {
    return 2;
  }
  
  @Override
  public Object productElement(int index) {
    switch(index) {
      case 0:  return getActor();
      case 1:  return getTarget();
      // Index 2 or any other value outside 0..1 throws, with the index as the message.
      default: throw new IndexOutOfBoundsException(NumberBoxer.boxInteger(index).toString());
    }
  }
  
  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }
   
  @Override
  public boolean canEqual(Object other) {
    // Checked on the other object inside equals, so both sides must be ActorRequested.
    return other instanceof ActorRequested;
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
      if (other instanceof ActorRequested) {
        ActorRequested that = (ActorRequested)other;
        ActorInfo thisActor = this.getActor();
        ActorInfo thatActor = that.getActor();
        // Requester and target are compared separately, so swapping the two actors gives an
        // unequal record.
        if (thisActor == null ? thatActor == null : thisActor.equals(thatActor))
        {
          ActorInfo thisTarget = this.getTarget();
          ActorInfo thatTarget = that.getTarget();
          if (((thisTarget == null) ? (thatTarget == null) : thisTarget.equals(thatTarget)) && that.canEqual(this)) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }
  

  public ActorRequested (ActorInfo requester, ActorInfo target) {
    this.requester=requester;
    this.target = target;
    // Runs after requester and target are assigned.
    ProductInitializer.init(this);
    
  }
  
}
