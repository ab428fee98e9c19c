/*
 * Immutable pairing of an ActorInfo with a path string. ActorSelectionAsked carries it as its
 * selection info. The constructor sets both fields. productElement lists info then path, matching
 * productArity 2. hashCode, toString and productIterator delegate to ProductRuntime, and equals
 * compares the fields directly.
 */
package com.typesafe.atmos.trace;

import unnamed.InfoBase;
import unnamed.ProductRuntime;
import unnamed.NumberBoxer;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInitializer;
import unnamed.ProductIterator;

public class ActorSelectionInfo implements InfoBase, Function0, Productlike {
  private final ActorInfo info;
  private final String path;
  public ActorInfo getInfo() { return info; }
  public String getPath() { return path; }
  
  @Override
  public String productPrefix() {
    return "ActorSelectionInfo";
  }
  @Override
  public int productArity() {
    return 2;
  }
  @Override
  public Object productElement(int index) {
    switch(index) {
      case 0:  return getInfo();
      case 1:  return getPath();
      // Indexes outside 0..1 throw, with the index as the message; index -2 gives "-2".
      default: throw new IndexOutOfBoundsException(NumberBoxer.boxInteger(index).toString());
    }
  }
  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }
   
  @Override
  public boolean canEqual(Object other) {
    // equals requires the other object's canEqual to accept this one as well.
    return other instanceof ActorSelectionInfo;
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
      if (other instanceof ActorSelectionInfo) {
        ActorSelectionInfo that = (ActorSelectionInfo)other;
        ActorInfo thisInfo = this.getInfo();
        ActorInfo thatInfo = that.getInfo();
        // The info is compared first through ActorInfo.equals, which checks all five of its
        // fields, and then the path; null matches only null.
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
  

  public ActorSelectionInfo (ActorInfo info, String path) {
    this.info=info;
    this.path = path;
    // Runs after info and path hold their final values.
    ProductInitializer.init(this);
    
  }
  
}
