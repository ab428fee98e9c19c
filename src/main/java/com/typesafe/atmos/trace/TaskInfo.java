/*
 * Pairs a Uuid task identifier with a String name in final fields, exposed through getters and
 * through a two-element product view. equals compares both fields null-safely, while hashCode,
 * toString and productIterator are delegated to ProductRuntime.
 */
package com.typesafe.atmos.trace;

import unnamed.InfoBase;
import unnamed.Uuid;
import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.ProductIterator;
import unnamed.Productlike;
import unnamed.Fences;

public class TaskInfo implements InfoBase, Function0, Productlike {
  private final Uuid task;
  private final String name;

  public Uuid getTask() {
    return this.task;
  }

  public String getName() {
    return this.name;
  }

  @Override
  public String productPrefix() {
    return "TaskInfo";
  }

  @Override
  public int productArity() {
    return 2;
  }

  @Override
  public Object productElement(int n) {
    // Index 0 gives the task and 1 the name, following constructor order; other indices throw
    // IndexOutOfBoundsException naming the index.
    switch (n) {
      case 1:
        return getName();
      case 0:
        return getTask();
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
    return other instanceof TaskInfo;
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
      TaskInfo taskInfo = null;
      boolean canEqual;
      if ((other instanceof TaskInfo)) {
        canEqual = true;
      } else {
        canEqual = false;
      }
      if (canEqual) {
        taskInfo = (TaskInfo)other;
        boolean same;
        // The task is compared first, and the name only if the tasks match; each comparison treats
        // two nulls as equal. So an instance with a null task and the name "a" equals another
        // built the same way. canEqual on the other object is checked last.
        Uuid uuid1 = getTask();Uuid uuid2 = taskInfo.getTask();if (uuid1 == null ? uuid2 == null : uuid1.equals(uuid2)) { String str1 = getName();String str2 = taskInfo.getName();if ((str1 == null ? str2 == null : str1.equals(str2)) && taskInfo.canEqual(this)) {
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

  /**
   * Stores both arguments without validation; null is accepted for either.
   */
  public TaskInfo(Uuid task, String name) {
    this.task = task;
    this.name = name;
    Fences.release(this);
  }
}
