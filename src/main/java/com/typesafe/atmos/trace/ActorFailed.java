/*
 * Immutable three-field record with an actor, a name and a cause, exposed as an ActorAnnotation.
 * The cause is a second ActorInfo, separate from the actor. The constructor sets all three once.
 * productElement exposes them in that order, matching productArity 3. hashCode, toString and
 * productIterator delegate to ProductRuntime with this object, and equals compares the three
 * fields in sequence.
 */
package com.typesafe.atmos.trace;

import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInitializer;
import unnamed.ProductIterator;

public class ActorFailed implements Function0, Productlike, ActorAnnotation {
  private final ActorInfo info;
  private final String name;
  private final ActorInfo cause;
  
  @Override
  public ActorInfo getActor() { return info; }
  public String getName() { return name; }
  public ActorInfo getCause() { return cause; }
  
  @Override
  public String productPrefix() {
    return "ActorFailed";
  }
  
  @Override
  public int productArity() {
    return 3;
  }
  
  @Override
  public Object productElement(int index) {
    switch(index) {
      case 0:  return getActor();
      case 1:  return getName();
      case 2:  return getCause();
      // Valid indexes are 0, 1 and 2; index 3 throws with message "3".
      default: throw new IndexOutOfBoundsException(NumberBoxer.boxInteger(index).toString());
    }
  }
  
  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }
   
  @Override
  public boolean canEqual(Object other) {
    // Both objects' canEqual must agree for equals to succeed.
    return other instanceof ActorFailed;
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
      if (other instanceof ActorFailed) {
        ActorFailed that = (ActorFailed)other;
        ActorInfo thisActor = this.getActor();
        ActorInfo thatActor = that.getActor();
        // Checks actor, then name, then cause, stopping at the first mismatch; for each field null
        // matches only null.
        if (thisActor == null ? thatActor == null : thisActor.equals(thatActor))
        {
          String thisName = this.getName();
          String thatName = that.getName();
          if (thisName == null ? thatName == null : thisName.equals(thatName))
          {
            ActorInfo thisCause = this.getCause();
            ActorInfo thatCause = that.getCause();
            // Only the last field check adds the symmetric canEqual test, so it runs just when
            // every field already matched.
            if (((thisCause == null) ? (thatCause == null) : thisCause.equals(thatCause)) && that.canEqual(this)) {
              return true;
            }
          }
        }
      }
      return false;
    }
    return true;
  }
  

  public ActorFailed (ActorInfo info, String _name, ActorInfo cause) {
    this.info=info;
    this.name = _name;
    this.cause = cause;
    // Called after all three fields are assigned.
    ProductInitializer.init(this);
    
  }
  
}
