/*
 * Pairs an ActorInfo with a String path as a system annotation, exposing both through getters and
 * a two-element product view. equals is spelled out field by field, while hashCode, toString and
 * productIterator go through ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;
import unnamed.Fences;

public class TopLevelActorRequested implements Function0, Productlike, SystemAnnotation {
  private final ActorInfo actorInfo;
  private final String path;

  public ActorInfo getActorInfo() {
    return this.actorInfo;
  }

  public String getPath() {
    return this.path;
  }

  @Override
  public String productPrefix() {
    return "TopLevelActorRequested";
  }

  @Override
  public int productArity() {
    return 2;
  }

  @Override
  public Object productElement(int n) {
    // Index 0 is the actor info and 1 the path, matching constructor order. An index such as 2
    // falls out of the switch and throws IndexOutOfBoundsException with the message "2".
    switch (n) {
    case 1:
      return getPath();
    case 0:
      return getActorInfo();
    }
    throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(n).toString());
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof TopLevelActorRequested;
  }

  @Override
  public int hashCode()
  {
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
      TopLevelActorRequested topLevelActorRequested = null;
      boolean bool;
      if ((other instanceof TopLevelActorRequested))
        bool = true;
      else
    	  bool = false;
      if (bool) {
        topLevelActorRequested = (TopLevelActorRequested)other;
        // The actor info is compared first, then the path, each null-safely, so a null path equals
        // only a null path. canEqual on the other object is checked last, and any mismatch falls
        // through to false.
        ActorInfo actorInfo1 = getActorInfo();ActorInfo actorInfo2 = topLevelActorRequested.getActorInfo();if ((actorInfo1 == null ? actorInfo2 == null : actorInfo1.equals(actorInfo2))) { String str1 = getPath();String  str2= topLevelActorRequested.getPath();if ((str1 == null ? str2== null : str1.equals(str2)) && 
            (topLevelActorRequested.canEqual(this))) return true;
        }
      }

      return false; } 
    return true;
  }

  /**
   * Both arguments are stored as given; neither is checked for null.
   */
  public TopLevelActorRequested(ActorInfo actorInfo, String path) {
    this.actorInfo = actorInfo;
    this.path = path;
    Fences.release(this);
  }
}
