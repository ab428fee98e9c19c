/*
 * Immutable record of an ActorSelectionInfo and its own path string, exposed as an
 * ActorSelectionAnnotation through getSelectionInfo. This path is a separate field from the path
 * inside the ActorSelectionInfo. The two are never compared with each other; equals checks the
 * info as a whole, then this path. Hashing, printing and iteration are delegated to ProductRuntime
 * with this object.
 */
package com.typesafe.atmos.trace;

import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInitializer;
import unnamed.ProductIterator;

public class ActorSelectionAsked implements Function0, Productlike, ActorSelectionAnnotation {
  private final ActorSelectionInfo info;
  private final String path;
  
  @Override
  public ActorSelectionInfo getSelectionInfo() { return info; }
  public String getPath() { return path; }
  
  @Override
  public String productPrefix() {
    return "ActorSelectionAsked";
  }
  
  @Override
  public int productArity() {
    return 2;
  }
  
  @Override
  public Object productElement(int index) {
    switch(index) {
      case 0:  return getSelectionInfo();
      case 1:  return getPath();
      // Any index except 0 or 1 throws, with the index as the message; for 2 it is "2".
      default: throw new IndexOutOfBoundsException(NumberBoxer.boxInteger(index).toString());
    }
  }
  
  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }
   
  @Override
  public boolean canEqual(Object other) {
    // The other side must also accept this type before equals returns true.
    return other instanceof ActorSelectionAsked;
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
      if (other instanceof ActorSelectionAsked) {
        ActorSelectionAsked that = (ActorSelectionAsked)other;
        ActorSelectionInfo thisInfo = this.getSelectionInfo();
        ActorSelectionInfo thatInfo = that.getSelectionInfo();
        // The info check relies on ActorSelectionInfo.equals, which compares its nested ActorInfo
        // and path; null matches only null.
        if (thisInfo == null ? thatInfo == null : thisInfo.equals(thatInfo))
        {
          String thisPath = this.getPath();
          String thatPath = that.getPath();
          if (((thisPath == null) ? (thatPath == null) : thisPath.equals(thatPath)) && that.canEqual(this)) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }
  

  public ActorSelectionAsked (ActorSelectionInfo info, String path) {
    this.info=info;
    this.path = path;
    // Called once both fields are assigned.
    ProductInitializer.init(this);
    
  }
  
}
