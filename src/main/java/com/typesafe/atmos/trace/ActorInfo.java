/*
 * Immutable description of one actor: path, dispatcher, remote and router flags, and tags. The
 * annotation records in this package refer to it to identify actors. Its fields are set once in
 * the constructor. productElement boxes the two booleans, and hashCode is computed by hand here
 * instead of through ProductRuntime. equals compares every field, so the two methods must change
 * together.
 */
package com.typesafe.atmos.trace;

import unnamed.InfoBase;
import unnamed.DispatcherRef;
import unnamed.ProductRuntime;
import unnamed.HashCodes;
import unnamed.NumberBoxer;
import unnamed.Flow;
import unnamed.Function0;
import unnamed.Productlike;
import unnamed.ProductInitializer;
import unnamed.ProductIterator;

public class ActorInfo implements InfoBase, Function0, Productlike {
  private final String path;
  private final Flow dispatcher;
  private final boolean remote;
  private final boolean router;
  private final DispatcherRef tags;
  public String getPath() { return path; }
  public Flow getDispatcher() { return dispatcher; }
  public boolean isRemote() { return remote; }
  public boolean isRouter() { return router; }
  public DispatcherRef getTags() { return tags; }
  
  @Override
  public String productPrefix() {
    return "ActorInfo";
  }
  @Override
  public int productArity() {
    return 5;
  }
  @Override
  public Object productElement(int index) {
    // Elements are ordered path, dispatcher, remote, router, tags. productArity must stay 5 to match
    // these cases.
    switch(index) {
      case 0:  return getPath();
      case 1:  return getDispatcher();
      // The primitive flags are boxed because productElement returns Object.
      case 2:  return NumberBoxer.boxBoolean(isRemote());
      case 3:  return NumberBoxer.boxBoolean(isRouter());
      case 4:  return getTags();
      // Any index outside 0..4 throws; index 5 gives message "5".
      default: throw new IndexOutOfBoundsException(NumberBoxer.boxInteger(index).toString());
    }
  }
  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }
   
  @Override
  public boolean canEqual(Object other) {
    return other instanceof ActorInfo;
  }
  @Override
  public int hashCode() {
    // The hash starts from a fixed seed and mixes in the path hash, then the dispatcher hash. Each
    // flag adds 1231 when true or 1237 when false, the values Boolean.hashCode uses. The tags hash
    // comes next, and finalizeHash receives 5, the element count. So two infos differing only in
    // remote feed 1231 versus 1237 into the third mix. Any field added to equals must also be
    // mixed in here.
    return HashCodes.finalizeHash(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(-889275714, HashCodes.hashOf(getPath())), 
    HashCodes.hashOf(getDispatcher())), 
    isRemote() ? 1231 : 1237), 
    isRouter() ? 1231 : 1237), 
    HashCodes.hashOf(getTags())), 
    5);
  }
  
  @Override
  public String toString() {
    return ProductRuntime.MODULE$.productToString(this);
  }
  

  @Override
  public boolean equals(Object other)   {
    if (this != other) {
      if (other instanceof ActorInfo) {
        ActorInfo that = (ActorInfo)other;
        String thisPath = this.getPath();
        String thatPath = that.getPath();
        if (thisPath == null ? thatPath == null : thisPath.equals(thatPath))
        {
          Flow thisDispatcher = this.getDispatcher();
          Flow thatDispatcher = that.getDispatcher();
          // remote and router are primitives, so they are compared by value with no null case.
          if ((thisDispatcher == null ? thatDispatcher == null : thisDispatcher.equals(thatDispatcher))
              && this.isRemote() == that.isRemote() && this.isRouter() == that.isRouter())
          {
            DispatcherRef thisTags = this.getTags();
            DispatcherRef thatTags = that.getTags();
            // The tags are checked last, together with the other side's canEqual, so true is
            // returned only after all five fields match.
            if (((thisTags == null) ? (thatTags == null) : thisTags.equals(thatTags)) && that.canEqual(this))
            {
              return true;
            }
          }
        }
      }
      return false;
    }
    return true;
  }
  

  public ActorInfo (String path, Flow dispatcher , boolean remote , boolean router , DispatcherRef tags) {
    this.path=path;
    this.dispatcher=dispatcher;
    this.remote=remote;
    this.router = router;
    this.tags = tags;
    // Runs after all five fields hold their constructor values.
    ProductInitializer.init(this);
    
  }
  
}
