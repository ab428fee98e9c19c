/*
 * Pairs an actor with a system message in final fields, readable through the annotation getters or
 * by position through the product methods. canEqual and the instanceof check accept only this
 * type, so an instance never equals a SysMsgDispatched holding the same fields. hashCode, toString
 * and productIterator are delegated to ProductRuntime, while equals is written out here.
 */
package com.typesafe.atmos.trace;

import unnamed.Function0;
import unnamed.NumberBoxer;
import unnamed.ProductIterator;
import unnamed.ProductRuntime;
import unnamed.Productlike;
import unnamed.SysMsg;
import unnamed.Fences;

public class SysMsgReceived implements Function0, Productlike, SysMsgAnnotation {
  private final ActorInfo actorInfo;
  private final SysMsg message;

  @Override
  public ActorInfo getActor() {
    return this.actorInfo;
  }

  @Override
  public SysMsg getMessage() {
    return this.message;
  }

  @Override
  public String productPrefix() {
    return "SysMsgReceived";
  }

  @Override
  public int productArity() {
    return 2;
  }

  @Override
  public Object productElement(int n) {
    // Positions follow constructor order: 0 for the actor and 1 for the message. productArity must
    // stay 2 to agree with these cases, and any other index throws IndexOutOfBoundsException
    // carrying the index.
    switch (n) {
      case 1:
        return getMessage();
      case 0:
        return getActor();
      default:
        throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(n).toString());
    }
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof SysMsgReceived;
  }

  @Override
  public int hashCode() {
    return ProductRuntime.MODULE$.productHashCode(this);
  }

  @Override
  public String toString() {
    return ProductRuntime.MODULE$.productToString(this);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      SysMsgReceived sysMsgReceived = null;
      boolean canEqual;
      if ((other instanceof SysMsgReceived)) {
        canEqual = true;
      } else {
        canEqual = false;
      }
      if (canEqual) {
        sysMsgReceived = (SysMsgReceived)other;
        boolean same;
        // The actor is checked before the message, and each check treats two nulls as equal. The
        // message comparison is skipped entirely when the actors differ, and any mismatch ends in
        // false.
        ActorInfo actorInfo1 = getActor();ActorInfo actorInfo2 = sysMsgReceived.getActor();if (actorInfo1 == null ? actorInfo2 == null : actorInfo1.equals(actorInfo2)) { SysMsg message1 = getMessage();SysMsg message2 = sysMsgReceived.getMessage();if ((message1 == null ? message2 == null : message1.equals(message2)) && sysMsgReceived.canEqual(this)) {
            same = true;
          } else {
            same = false;
          }
        } else {
          same = false;
        }
        if (same) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public SysMsgReceived(ActorInfo actorInfo, SysMsg message) {
    this.actorInfo = actorInfo;
    this.message = message;
    Fences.release(this);
  }
}
