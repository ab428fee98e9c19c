/*
 * Holds one ActorInfo as a system annotation rather than an actor annotation, so its accessor is
 * getActorInfo and not an override of getActor. The product view has one element. equals compares
 * that field directly, while hashCode, toString and productIterator go through ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;
import unnamed.Fences;

public class TopLevelActorCreated implements Function0, Productlike, SystemAnnotation {
  private final ActorInfo actorInfo;

  public ActorInfo getActorInfo() {
    return this.actorInfo;
  }

  @Override
  public String productPrefix() {
    return "TopLevelActorCreated";
  }

  @Override
  public int productArity() {
    return 1;
  }

  /**
   * Index 0 returns the actor info; any other index throws IndexOutOfBoundsException with the
   * index as its message.
   */
  @Override
  public Object productElement(int n) { switch (n) { case 0:
      return getActorInfo();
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
    return other instanceof TopLevelActorCreated;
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
      TopLevelActorCreated topLevelActorCreated = null;
      boolean bool;
      if ((other instanceof TopLevelActorCreated))
        bool = true;
      else
    	  bool = false;
      if (bool) {
        topLevelActorCreated = (TopLevelActorCreated)other;
        // The actor info is compared null-safely, followed by canEqual on the other side.
        // Instances of other annotation types never match here, because the instanceof check comes
        // first.
        ActorInfo actorInfo1 = getActorInfo();ActorInfo actorInfo2 = topLevelActorCreated.getActorInfo();if ((actorInfo1 == null ? actorInfo2 == null : actorInfo1.equals(actorInfo2)) && 
          (topLevelActorCreated.canEqual(this))) return true;
      }
      return false;
    }
    return true;
  }

  public TopLevelActorCreated(ActorInfo actorInfo) {
    this.actorInfo = actorInfo;
    Fences.release(this);
  }
}
