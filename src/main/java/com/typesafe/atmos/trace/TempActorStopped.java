/*
 * Carries one ActorInfo as an actor annotation, read through getActor or as product element 0. The
 * layout matches TempActorCreated, but each class's instanceof and canEqual checks keep the two
 * types from ever comparing equal. hashCode, toString and productIterator are delegated to
 * ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;
import unnamed.Fences;

public class TempActorStopped implements Function0, Productlike, ActorAnnotation {
  private final ActorInfo actorInfo;

  @Override
  public ActorInfo getActor() {
    return this.actorInfo;
  }

  @Override
  public String productPrefix() {
    return "TempActorStopped";
  }

  @Override
  public int productArity() {
    return 1;
  }

  /**
   * Only index 0 is defined; other indices throw IndexOutOfBoundsException.
   */
  @Override
  public Object productElement(int n) { switch (n) { case 0:
      return getActor();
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
    return other instanceof TempActorStopped;
  }

  @Override
  public int hashCode() {
    return ProductRuntime.MODULE$.productHashCode(this);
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
      TempActorStopped tempActorStopped = null;
      boolean bool;
      if ((other instanceof TempActorStopped))
        bool = true;
      else
    	  bool = false;
      if (bool) {
        tempActorStopped = (TempActorStopped)other;
        // The actor is compared null-safely, so two instances both holding null are equal. The
        // other object's canEqual must also accept this.
        ActorInfo actorInfo1 = getActor();ActorInfo actorInfo2 = tempActorStopped.getActor();if ((actorInfo1 == null ? actorInfo2 == null : actorInfo1.equals(actorInfo2)) && 
          (tempActorStopped.canEqual(this))) return true;
      }
      return false;
    }
    return true;
  }

  public TempActorStopped(ActorInfo actorInfo) {
    this.actorInfo = actorInfo;
    Fences.release(this);
  }
}
